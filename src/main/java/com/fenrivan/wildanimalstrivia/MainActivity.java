/*
 * Runs the app's main screen. onCreate hides the system bars, wires the buttons to
 * MainClickListener, and starts the in-app update check. Depending on string resources, it also
 * sets up billing, Play Games sign-in and the navigation drawer. Settings live in one private
 * SharedPreferences file under the keys soundon, euconsent, showadonstart, apppurchased,
 * isfirstrun, totalscore, bestscore and wheelno, and several methods re-read them to retitle
 * drawer items. isSignedIn is shared state that the listener attached in signInSilently sets once
 * the check completes, so code that reads it runs in listeners chained on that task. onStart
 * refreshes the sound, quit and wheel views and, on the com.googleplay P build, chains sign-in
 * checks before submitting the score and storing a new best.
 */
package com.fenrivan.wildanimalstrivia;

import insets.InsetsController;
import insets.InsetsController23;
import insets.InsetsController26;

import checks.Checks;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import consent.ConsentInfo;

import windows.WindowUtils;

public class MainActivity extends compat.CompatActivity implements drawer.DrawerEventListener {

    /**
     * Assigned in onCreate from R.id.drawer_layout on the com.googleplay P build and from
     * 2131230917 otherwise; onOptionsItemSelected opens it for item 16908332.
     */
    public DrawerLayout drawerLayout;
    public Context appContext;
    /**
     * Static, so one connection is held per class; each setupBillingClient call replaces it, and
     * onDestroy ends it only when it reports ready.
     */
    public static billing.BillingService billingClient;
    /**
     * Handed to the billing builder as the purchase-updates listener; the same class is built with
     * 1 for score submission and 2 for achievements.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(this, 0);
    public static billing.BillingListener billingListener;

    /**
     * Loaded from wheelno in onStart and used as an index into both ImageResources wheel arrays.
     */
    public int wheelNumber;
    public TextView signInStatusText;

    /**
     * In-memory copy of the saved apppurchased flag; isAppPurchased bypasses it and reads the
     * preference directly.
     */
    public boolean appPurchased = false;

    public update.InAppUpdateHelper inAppUpdateManager;

    public ConsentInfo consentInformation;
    /**
     * Read from showadonstart; in onCreate, 0 retitles the restrict-ads item straight from
     * euconsent, and any other value first applies the P-build title.
     */
    public int showAdOnStart;

    public Button soundButton;
    public String stringState;
    /**
     * Mirrors soundon: 1 means sound on, 0 means muted, and a missing key reads as 1.
     */
    public int soundState;
    public Button removeAdsButton;
    /**
     * Compared with bestScore and submitted to the leaderboard in onStart's signed-in listener.
     */
    public int score;
    public int bestScore;
    /**
     * Set in onCreate when string 2131820636 starts with Y; it gates most of the debug logging.
     */
    public boolean isDebug;

    /**
     * False while a sign-in check is pending; only the listener attached in signInSilently can
     * make it true.
     */
    public boolean isSignedIn;

    public ImageView wheelImage;
    public ImageView wheelIconImage;

    /**
     * Lazily creates one ComponentHolder, takes ConsentInfo from its provider, stores euconsent as
     * 1, and retitles the restrict-ads item to match.
     */
    public static void initConsentInfo(MainActivity mainActivity) {

        consent.ComponentHolder componentHolder;
        // The null check and assignment share the class lock, so callers on different threads end
        // up using a single ComponentHolder instance.
        synchronized (consent.ComponentHolder.class) {
            if (consent.ComponentHolder.instance == null) {
                Application application = (Application) mainActivity.getApplicationContext();
                consent.ComponentHolder.instance = new consent.ComponentHolder(application);
            }
            componentHolder = consent.ComponentHolder.instance;
        }
        mainActivity.consentInformation = (ConsentInfo) ((consent.Provider) componentHolder.provider).get();
        // Every method opens this exact preferences name, so all of them read and write the same
        // keys.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        mainActivity.consentInformation.canRequestAds();
        // The flag is stored as 1 whatever canRequestAds returns. onCreate and
        // updateRestrictAdsMenu read this key to title the restrict-ads item; the call below
        // retitles it now.
        edit.putInt("euconsent", 1);
        edit.apply();
        mainActivity.updateRestrictAdsMenu();
    }

    /**
     * Flips the saved sound flag and applies it. For example, soundon 1 (or missing) mutes the
     * music stream, shows the off state and saves 0; the next call sees 0, unmutes and saves 1.
     */
    public static void toggleSound(MainActivity mainActivity) {
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        mainActivity.soundState = sharedPreferences.getInt("soundon", 1);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        int currentState = mainActivity.soundState;
        if (currentState == 1) {
            AudioManager audioManager = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the direction values -100 and 100 are AudioManager's mute and unmute
                // adjustments, and flags 0 shows no volume UI; older levels use setStreamMute.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }

            // On the com.googleplay P build the state is shown on the drawer's nav_sound item; on
            // other builds it goes on the sound button's background.
            if ((mainActivity.getString(2131820797).startsWith("com.googleplay")) && (mainActivity.getString(R.string.buildtype).startsWith("P"))) {
                NavigationView navigationView = mainActivity.findViewById(R.id.nav_view);
                Menu menu = navigationView.getMenu();
                MenuItem findItem = menu.findItem(R.id.nav_sound);
                findItem.setTitle("Sound Off");
                findItem.setIcon(2131165497);
            } else {
                mainActivity.soundButton.setBackgroundResource(2131165347);
            }
            edit.putInt("soundon", 0);
        } else {
            AudioManager audioManager2 = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                audioManager2.adjustStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
            } else {
                audioManager2.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }

            if ((mainActivity.getString(2131820797).startsWith("com.googleplay")) && (mainActivity.getString(R.string.buildtype).startsWith("P"))) {
                NavigationView navigationView = mainActivity.findViewById(R.id.nav_view);
                Menu menu = navigationView.getMenu();
                MenuItem findItem = menu.findItem(R.id.nav_sound);
                findItem.setTitle("Sound On");
                findItem.setIcon(2131165498);
            } else {
                mainActivity.soundButton.setBackgroundResource(2131165348);
            }
            edit.putInt("soundon", 1);
        }
        // apply saves asynchronously, but later reads through the same SharedPreferences see the
        // new value at once.
        edit.apply();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        update.InAppUpdateHelper updateHelper = this.inAppUpdateManager;
        if (requestCode == 500) {
            Log.d("ContentValues", ">>>>> InAppUpdate->onActivityResult->MY_REQUEST_CODE");
            if (resultCode == 0) {
                Log.d("ContentValues", ">>>>> InAppUpdate->onActivityResult->RESULT_CANCELED");
            } else if (resultCode != -1) {
                Log.d("ContentValues", ">>>>> InAppUpdate->onActivityResult->RESULT_OK");
                updateHelper.checkForUpdate();
            }
        }
        if ((requestCode == 9001) && (isSignedIn == true)) {
            Toast.makeText(this, "Sign In Success", Toast.LENGTH_LONG).show();

            NavigationView navigationView = findViewById(R.id.nav_view);
            Menu menu = navigationView.getMenu();
            MenuItem findItem = menu.findItem(R.id.nav_signin);
            findItem.setTitle("Play Games Signed In");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        appContext = getApplicationContext();
        if (getString(2131820636).startsWith("Y"))
        {
            isDebug = true;
            Log.d("MainActivity",
                    ">>>>> isDebug=" + isDebug);
        }

        // Hide the status bar
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+ the content view is set before fetching the insets controller; the null
            // check skips hiding when the window returns none.
            setContentView(2131427356);
            final WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Enable full screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Below API 30 the fullscreen flag is set before the content view, so the first layout
            // is already fullscreen.
            setContentView(2131427356);
        }
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        View view = getWindow().getDecorView();

        keyboard.SoftKeyboardController keyboardController = new keyboard.SoftKeyboardController(view);

        // Picks an InsetsController variant by API level: 30+ wraps the platform controller and
        // also gets the window, then 26, 23 and a base fallback; every variant then hides the
        // bars.
        InsetsController controllerCompat;
        if (Build.VERSION.SDK_INT >= 30) {
            controllerCompat = new InsetsController(window.getInsetsController(), keyboardController);
            controllerCompat.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controllerCompat = new InsetsController26(window, keyboardController);
        } else if (Build.VERSION.SDK_INT >= 23) {
            controllerCompat = new InsetsController23(window, keyboardController);
        } else {
            controllerCompat = new InsetsController(window, keyboardController);
        }
        controllerCompat.hideBars();

        // showAchievements checks GamesSdk.application, whose message says initialize must have
        // run; this call comes before any menu or button wiring.
        games.GamesSdk.initialize(this);
        inAppUpdateManager = new update.InAppUpdateHelper(this);
        // onActivityResult reruns this check for request 500, and onDestroy unregisters the
        // helper's install listener.
        inAppUpdateManager.checkForUpdate();
        MainBackCallback backCallback = new MainBackCallback(this);
        // Passing this as the lifecycle owner ties the back callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        this.soundButton = (Button) findViewById(2131231192);
        // The second MainClickListener argument tells the buttons apart: 0 sound, 1 free play, 2
        // beginner, 3 normal, 4 remove ads.
        this.soundButton.setOnClickListener(new MainClickListener(this, 0));
        this.signInStatusText = (TextView) findViewById(2131231247);
        this.signInStatusText.setText((CharSequence) null);
        this.signInStatusText.setSelected(false);

        Button buttonFreePlay = (Button) findViewById(2131230842);
        buttonFreePlay.setOnClickListener(new MainClickListener(this, 1));

        this.stringState = "x";
        // The beginner and normal buttons get listeners only when string R.string.game starts with
        // Y; otherwise they are left unwired.
        if(getString(R.string.game).startsWith("Y"))
        {
            Button buttonBeginner = (Button) findViewById(2131230840);
            buttonBeginner.setOnClickListener(new MainClickListener(this, 2));

            Button buttonNormal = (Button) findViewById(2131230841);
            buttonNormal.setOnClickListener(new MainClickListener(this, 3));
        }
        this.wheelImage = (ImageView) findViewById(2131230827);
        this.wheelIconImage = (ImageView) findViewById(2131230826);

        Button removeAds = (Button) findViewById(2131231138);
        this.removeAdsButton = removeAds;
        removeAds.setOnClickListener(new MainClickListener(this, 4));

        // There are three setups. The com.googleplay P build gets billing, sign-in and a toolbar
        // drawer. Another com.googleplay build type gets billing, with the remove-ads button and
        // five drawer items hidden. Any other value hides one more item, and on a microsoft
        // corporation device it also hides the sound button and two items.
        if (getString(2131820797).startsWith("com.googleplay")) {
            setupBillingClient();
            if (getString(R.string.buildtype).startsWith("P"))
            {
                // A nonzero result from isAvailable is treated as services missing: the sign-in
                // failure text is shown and no sign-in check starts.
                if (availability.ServicesAvailability.instance.isAvailable(this, availability.ServicesVersion.VERSION_CODE) != 0) {
                    if (isDebug == true) Log.d("MainActivity", ">>>>> Google Play Services is not avaialble");
                    this.signInStatusText.setText(R.string.google_play_sign_in_failed);
                    this.signInStatusText.setSelected(true);
                } else {
                    if (isDebug == true) Log.d("MainActivity", ">>>>> Google Play Services is avaialble - check is signed in?");

                    isSignedIn = false;
                    // The returned task is not read here; onStart runs its own check and reads
                    // isSignedIn in a listener.
                    signInSilently();
                    // On this path sound is toggled from the nav_sound drawer item, so the
                    // standalone sound button is hidden.
                    findViewById(R.id.soundbutton).setVisibility(View.GONE);
                }

                //setupNavigation
                Toolbar toolbar = findViewById(R.id.toolbar);
                toolbar.setTitle("");
                setSupportActionBar(toolbar);
                actionbar.BarController actionBar = getSupportActionBar();
                // Showing the home-as-up indicator gives the toolbar the item that
                // onOptionsItemSelected's 16908332 case turns into openDrawer.
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeIndicator();
                this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
                this.drawerLayout.addDrawerListener(this);

                Menu menu = navigationView.getMenu();
                menu.findItem(2131231067).setVisible(false);
                menu.findItem(R.id.nav_appversion).setVisible(false);
            } else {
                this.removeAdsButton.setVisibility(View.GONE);
                this.drawerLayout = (DrawerLayout) findViewById(2131230917);
                NavigationView navigationView2 = (NavigationView) findViewById(2131231074);
                navigationView2.setNavigationItemSelectedListener(new consent.ComponentHolder(this, navigationView2, 22, false));
                Menu menu2 = navigationView2.getMenu();
                menu2.findItem(2131231066).setVisible(false);
                menu2.findItem(2131231069).setVisible(false);
                menu2.findItem(2131231071).setVisible(false);
                menu2.findItem(2131231067).setVisible(false);
                menu2.findItem(2131231073).setVisible(false);
            }
        } else { // not google play
            this.removeAdsButton.setVisibility(View.GONE);
            this.drawerLayout = (DrawerLayout) findViewById(2131230917);
            NavigationView navigationView = (NavigationView) findViewById(2131231074);
            Menu menu = navigationView.getMenu();
            menu.findItem(2131231066).setVisible(false);
            menu.findItem(2131231069).setVisible(false);
            menu.findItem(2131231071).setVisible(false);
            menu.findItem(2131231067).setVisible(false);
            menu.findItem(2131231073).setVisible(false);
            menu.findItem(2131231068).setVisible(false);

            if (Build.MANUFACTURER.equalsIgnoreCase("microsoft corporation"))
            {
                this.soundButton.setVisibility(View.GONE);
                menu.findItem(2131231072).setVisible(false);
                menu.findItem(2131231070).setVisible(false);
            }
        }
        this.drawerLayout.addDrawerListener(this);

        // showadonstart defaults to 0 and apppurchased to false, so a fresh install starts with no
        // purchase and the plain restrict-ads path.
        SharedPreferences sharedPreferences = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        this.showAdOnStart = sharedPreferences.getInt("showadonstart", 0);
        appPurchased = sharedPreferences.getBoolean("apppurchased", false);
        stringState = "x";
        // On the com.googleplay G build the restrict-ads item is titled and hidden. On other
        // builds, showadonstart 0 retitles it straight from euconsent; any other value first sets
        // the nav_restrictads title on the P build and then runs updateRestrictAdsMenu.
        if ((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("G")))
        {
            NavigationView navigationView = (NavigationView) findViewById(2131231074);
            Menu menu = navigationView.getMenu();
            MenuItem item = menu.findItem(2131231068);
            item.setTitle("Restrict Ads Data:No Ads");
            item.setVisible(false);
        } else {
            if (this.showAdOnStart == 0) {
                updateRestrictAdsMenu();
            } else {
                if (sharedPreferences.getInt("euconsent", 0) == 1) {
                    if ((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("P")))
                    {
                        ((NavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_restrictads).setTitle("Restrict Ads Data=Yes");
                    }
                } else if ((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("P"))){
                    ((NavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_restrictads).setTitle("Restrict Ads Data=No");
                }
                updateRestrictAdsMenu();
            }
        }
        // Applies the saved purchase flag to the remove-ads button and drawer item without writing
        // it back.
        updateAppPurchasedState(appPurchased);
    }

    /**
     * Updates only the field and the UI: true selects the removeadsshape background and, on the P
     * build, "App Purchased:Yes"; false selects the no-shadow shape and "No". Nothing is saved
     * here.
     */
    public final void updateAppPurchasedState(boolean isAppPurchased)
    {
        if(isAppPurchased)
        {
            appPurchased = true;
            removeAdsButton.setBackgroundResource(R.drawable.removeadsshape);
            if ((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("P"))) {
                NavigationView navigationView = (NavigationView) findViewById(2131231074);
                Menu menu = navigationView.getMenu();
                MenuItem item = menu.findItem(2131231067);
                item.setTitle("App Purchased:Yes");
            }

        } else {
            appPurchased = false;
            removeAdsButton.setBackgroundResource(R.drawable.removeadsshapenoshadow);
            if ((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("P"))) {
                NavigationView navigationView = (NavigationView) findViewById(2131231074);
                Menu menu = navigationView.getMenu();
                MenuItem item = menu.findItem(2131231067);
                item.setTitle("App Purchased:No");
            }
        }
    }

    /**
     * Reads euconsent (missing counts as 0): 1 titles the item "Restrict Ads Data=Yes" and any
     * other value "=No". Builds that are not com.googleplay leave it untouched.
     */
    public final void updateRestrictAdsMenu()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        if (sharedPreferences.getInt("euconsent", 0) == 1) {
            if(getString(2131820797).startsWith("com.googleplay"))
            {
                NavigationView navigationView = (NavigationView) findViewById(2131231074);
                navigationView.getMenu().findItem(2131231068).setTitle("Restrict Ads Data=Yes");
            }
        } else if(getString(2131820797).startsWith("com.googleplay")){
            NavigationView navigationView = (NavigationView) findViewById(2131231074);
            navigationView.getMenu().findItem(2131231068).setTitle("Restrict Ads Data=No");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(2131558401, menu);
        NavigationView nav = findViewById(R.id.nav_view);
        Menu menuConfig = nav.getMenu();
        MenuItem soundNav = menuConfig.findItem(R.id.nav_sound);

        SharedPreferences sharedPreferences = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        soundState = sharedPreferences.getInt("soundon", 1);
        if (soundState == 1) {
            soundNav.setTitle("Sound On");
            soundNav.setIcon(2131165498);
        } else {
            soundNav.setTitle("Sound Off");
            soundNav.setIcon(2131165497);
        }
        MenuItem appVerNav = menuConfig.findItem(R.id.nav_appversion);
        String appVersion = getString(2131820847);
        appVerNav.setTitle("Ver:"+appVersion);

        return true;
    }

    /**
     * Returns early only when both the argument and the field are true. Any other call saves the
     * flag, updates the UI and recreates the activity, so calling it with false repeatedly
     * recreates each time.
     */
    public final void setAppPurchased(boolean isAppPurchased)
    {
        if((isAppPurchased == true) && (appPurchased == true))
        {
            return;
        } else {
            appPurchased = isAppPurchased;
            SharedPreferences sharedPreferences = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("apppurchased", isAppPurchased);
            // commit writes synchronously, so the flag is on disk before recreate reruns onCreate,
            // which reads apppurchased.
            edit.commit();
            updateAppPurchasedState(appPurchased);
            this.recreate();
        }
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    @Override
    public void onDrawerClosed(View view) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 2131230775:
                showAchievements();
                return true;
            case 2131230993:
                showLeaderboards();
                return true;
            case 16908332:
                this.drawerLayout.openDrawer();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        // A missing isfirstrun counts as a first run.
        boolean isFirstRun = sharedPreferences.getBoolean("isfirstrun", true);

        SharedPreferences sharedPreferences2 = getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        this.soundState = sharedPreferences2.getInt("soundon", 1);

        // The sound button background follows soundon only on com.amazon builds and com.googleplay
        // G builds; on the P build the button is hidden and the drawer item shows the state.
        if(getString(2131820797).startsWith("com.amazon"))
        {
            if (this.soundState == 1) {
                this.soundButton.setBackgroundResource(R.drawable.btnsound);
            } else {
                this.soundButton.setBackgroundResource(R.drawable.btnmute);
            }
        } else if((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("G"))) {
            if (this.soundState == 1) {
                this.soundButton.setBackgroundResource(R.drawable.btnsound);
            } else {
                this.soundButton.setBackgroundResource(R.drawable.btnmute);
            }
        }

        if (isFirstRun) {
            getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("isfirstrun", false).apply();
                // This reset goes on the shared editor and is saved by its first apply below.
                edit.putInt("totalscore", 0);

        } else {
            // On later runs, showAdOnStart is refreshed from preferences only on API 23 and above;
            // below that it keeps the value from onCreate.
            if (Build.VERSION.SDK_INT >= 23) {
                this.showAdOnStart = sharedPreferences2.getInt("showadonstart", 0);

                if (isDebug == true) {
                    Log.d("MainActivity", ">>>>> Chartboost - ad Main Menu showadonstart=" + this.showAdOnStart);
                }
            }
        }
        // Loaded before the sign-in chain so the listener's comparison uses the saved best.
        this.bestScore = sharedPreferences2.getInt("bestscore", 0);

        if((getString(2131820797).startsWith("com.googleplay")) && (getString(R.string.buildtype).startsWith("P"))) {
            NavigationView navigationView = findViewById(R.id.nav_view);
            Menu menu = navigationView.getMenu();
            MenuItem item = menu.findItem(R.id.nav_signin);
            MenuItem upgrade = menu.findItem(R.id.nav_upgrade);
            String appVersion = getString(2131820847);
            // The quit item shows the version from string 2131820847 followed by "+" when
            // appPurchased is true and "-" otherwise.
            if(appPurchased == true) upgrade.setTitle("Quit  (v:"+appVersion+"+)" );
            else upgrade.setTitle("Quit  (v:"+appVersion+"-)" );

            if (availability.ServicesAvailability.instance.isAvailable(this, availability.ServicesVersion.VERSION_CODE) != 0) {
                if (isDebug == true) Log.d("MainActivity", ">>>>> Google Play Services is not avaialble");
                this.signInStatusText.setText(R.string.google_play_sign_in_failed);
                this.signInStatusText.setSelected(true);
            } else {
                if (isDebug == true){
                    Log.d("MainActivity", ">>>>> Google Play Services is avaialble - check is signed in?");
                }

                isSignedIn = false;
                // isSignedIn holds the check's answer only once its listener has run, so what
                // reads it runs in the listener chained after it.
                signInSilently().addOnCompleteListener(signInCheck -> {

                if (!isSignedIn) {
                    if (isDebug == true){
                        Log.d("MainActivity", ">>>>> User is not signed in");
                    }
                    item.setTitle("Play Games Sign In");

                    // The reminder text also depends on the saved purchase flag: there is one
                    // variant for unpurchased and one for purchased.
                    if(!isAppPurchased()) signInStatusText.setText(R.string.google_play_sign_in_status_reminer);
                    else signInStatusText.setText(R.string.google_play_sign_in_status_reminer2);
                    signInStatusText.setSelected(true);
                }
                else
                {
                    if (isDebug == true){
                        Log.d("MainActivity", ">>>>> User is signed in");
                    }
                    item.setTitle("Play Games Signed In");

                    if(!isAppPurchased()) signInStatusText.setText(R.string.google_play_sign_in_status);
                    else signInStatusText.setText(R.string.google_play_sign_in_status2);
                    signInStatusText.setSelected(false);

                    // A signed-in answer starts a second check. Its listener either shows a
                    // sign-in toast or submits the score, and in both cases it then calls
                    // showLeaderboards.
                    signInSilently().addOnCompleteListener(secondCheck -> {

                    if (!isSignedIn) {
                        if (!isFinishing()) {
                            Toast.makeText(this, "Sign In To Submit Score, Leader Boards & Achievements!", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // The score goes to the leaderboard whose id is string 2131820588;
                        // PurchaseListener with 1 handles success on the main thread.
                        callbacks.SharedCallback leaderboardsHolder = playgames.PlayGamesClients.getLeaderboards();
                        String leaderboardId = getString(2131820588);
                        int currentScore = score;
                        scores.ScoreRequest scoreRequest
                                = new scores.ScoreRequest(leaderboardId, currentScore);

                        tasks.TaskResult submitTask = ((games.GamesClient) leaderboardsHolder.gamesClient).execute(scoreRequest);
                        PurchaseListener scoreListener = new PurchaseListener(this, 1);
                        submitTask.addOnSuccessListener(tasks.MainExecutors.MAIN_THREAD, scoreListener);
                    }

                    // showLeaderboards reads isSignedIn from the second check, so a lost sign-in
                    // shows its toast instead of opening the board.
                    showLeaderboards();

                    if (isDebug) {
                        Log.d("MainActivity", ">>>>> User curr score is = " + score);
                        Log.d("MainActivity", ">>>>> User best score is = " + bestScore);
                    }
                    // The best score is stored only when the current score beats it, and only on
                    // this signed-in Play path. The check may answer after the final apply, so it
                    // reaches disk with this one.
                    if (score > bestScore) {
                        edit.putInt("bestscore", score);
                        // For example, with score 150 and best 120 both the stored key and the
                        // field become 150; a score of 120 against best 120 changes neither.
                        bestScore = score;
                    }
                    edit.apply();
                    });
                }
                });
            }
        } else {
            NavigationView navigationView = findViewById(R.id.nav_view);
            Menu menu = navigationView.getMenu();
            MenuItem item = menu.findItem(R.id.nav_upgrade);
            String appVersion = getString(2131820847);
            // Builds other than the P build title the quit item with the bare version and no
            // purchase marker.
            item.setTitle("Quit  (v:"+appVersion+")" );
        }
        // wheelno defaults to 0, and only values above 0 change the images. For example, 2 loads
        // wheelImages[2] and wheelIconImages[2], while 0 keeps the layout's images. A saved value
        // must be within both arrays' lengths.
        int state = sharedPreferences2.getInt("wheelno", 0);
        this.wheelNumber = state;
        if(state > 0){
            wheelImage.setImageResource(ImageResources.wheelImages [wheelNumber]);
            wheelIconImage.setImageResource(ImageResources.wheelIconImages [wheelNumber]);
        }
        // This apply saves the totalscore reset; the check's listener applies a new best score.
        edit.apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        update.InAppUpdateHelper updateHelper = this.inAppUpdateManager;
        appupdate.UpdateManager updateManager = (appupdate.UpdateManager) updateHelper.updateManager;
        if (updateManager != null) {
            InAppUpdateListener installListener = (InAppUpdateListener) updateHelper.installListener;
            synchronized (updateManager) {
                updateManager.listeners.unregister(installListener);
            }
        }
    }

    /**
     * Without a sign-in, shows a toast unless the activity is finishing. Otherwise it requests the
     * leaderboards intent, with success and failure handled on the main-thread executor.
     */
    public final void showLeaderboards() {
        if (!this.isSignedIn) {
            if (!isFinishing()) {
                Toast.makeText(this, "Sign In To Submit Scores & Access Leader Boards!", Toast.LENGTH_LONG).show();
            }
        } else {
            Log.d("MainActivity", ">>>>> onShowLeaderboardsRequested");
            callbacks.SharedCallback leaderboardsHolder
                    = playgames.PlayGamesClients.getLeaderboards();

            leaderboards.IntentRequest intentRequest
                    = new leaderboards.IntentRequest(24);
            tasks.TaskResult intentTask = ((games.GamesClient) leaderboardsHolder.gamesClient).execute(intentRequest);

            callbacks.SharedCallback intentListener
                    = new callbacks.SharedCallback(this, 17);
            executor.MainThreadExecutor mainExecutor = tasks.MainExecutors.MAIN_THREAD;
            intentTask.addOnSuccessListener(mainExecutor, intentListener);

            intentTask.addOnFailureListener(mainExecutor, new NavigationItemListener(this));
        }
    }

    /**
     * Without a sign-in, shows a toast unless the activity is finishing. Otherwise it builds a
     * GamesClient for each call and requests the achievements intent; PurchaseListener with 2
     * handles success and AchievementsCallback handles failure, both on the main thread.
     */
    public final void showAchievements() {
        if (!this.isSignedIn) {
            if (!isFinishing()) {
                Toast.makeText(this, "Sign In To Access Achievements!", Toast.LENGTH_LONG).show();
            }
        } else {
            if (isDebug == true) Log.d("MainActivity", ">>>>> onShowAchievementsRequested");

            Checks.checkNotNull("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    games.GamesSdk.application);
            Application application = games.GamesSdk.getApplication();
            tasks.TaskResult achievementsTask = new games.GamesClient(games.GamesApiFactory.create(application))
                    .execute(new requests.TypedRequest(23));
            PurchaseListener achievementsListener = new PurchaseListener(this, 2);
            executor.MainThreadExecutor mainExecutor = tasks.MainExecutors.MAIN_THREAD;
            achievementsTask.addOnSuccessListener(mainExecutor, achievementsListener);

            achievementsTask.addOnFailureListener(mainExecutor, new AchievementsCallback(this));
        }
    }

    /**
     * Reads the saved flag, not the appPurchased field, so it reflects the last value written to
     * preferences.
     */
    public final boolean isAppPurchased()
    {
        return getApplicationContext().getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE).getBoolean("apppurchased", false);
    }

    /**
     * Builds the billing service from appContext, which onCreate sets before calling this. The
     * builder throws IllegalArgumentException for a null context, listener or pending-purchases
     * request. isExtendedEnabled chooses ExtendedBillingService over BillingService. The result is
     * stored in the static billingClient before the connection starts.
     */
    public final void setupBillingClient() {
        Context context = this.appContext;
        billing.BillingServiceBuilder builder = new billing.BillingServiceBuilder(context);
        builder.listener = this.purchaseListener;
        builder.pendingPurchases = new requests.TypedRequest(6);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if (builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        billing.BillingService service;
        // With the listener set just above, the first branch runs and passes purchaseListener into
        // the service.
        if (builder.listener != null) {
            requests.TypedRequest pendingPurchases = (requests.TypedRequest) builder.pendingPurchases;
            PurchaseListener listener = (PurchaseListener) builder.listener;

            if (builder.isExtendedEnabled()) {
                service = new billing.ExtendedBillingService(pendingPurchases, context, listener);
            } else {
                service = new billing.BillingService(pendingPurchases, context, listener);
            }
        } else {
            requests.TypedRequest pendingPurchases = (requests.TypedRequest) builder.pendingPurchases;

            if (builder.isExtendedEnabled()) {
                service = new billing.ExtendedBillingService(pendingPurchases, context);
            } else {
                service = new billing.BillingService(pendingPurchases, context);
            }
        }
        billingClient = service;

        // NavigationItemListener receives the connection callbacks for this service.
        service.startConnection(new NavigationItemListener(this));

    }

    public final tasks.TaskResult signInSilently() {
        // isSignedIn is cleared before the check starts and set by its listener. A caller that
        // reads the flag adds its own listener to the returned task.
        isSignedIn = false;
        games.SignInClient signInClient = (games.SignInClient) playgames.PlayGamesClients.getSignIn().signInClient;
        // The task source from the client's sourceSupplier and the client's api are passed to
        // isAuthenticated.
        tasks.TaskSource taskSource = (tasks.TaskSource) signInClient.sourceSupplier.get();
        // The result arrives asynchronously in the callback
        return games.SignInClient.isAuthenticated(signInClient.api, taskSource).addOnCompleteListener(new SignInResultCallback(this, 0));
    }


    /**
     * Retitles nav_signin and sets the status text from isSignedIn and the saved purchase flag, so
     * it shows the right state only after a sign-in check's listener has run.
     */
    public final void updateSignInOutMenu() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        MenuItem item = menu.findItem(R.id.nav_signin);

        if (!isSignedIn) {
            if (isDebug == true) Log.d("MainActivity", ">>>> updateSignInOutMenu -> not signed in");
            item.setTitle("Play Games Sign In");
            if(!isAppPurchased())signInStatusText.setText(R.string.google_play_sign_in_status_reminer);
            else signInStatusText.setText(R.string.google_play_sign_in_status_reminer2);
        } else {
            item.setTitle("Play Games Signed In");
            if (isDebug == true) Log.d("MainActivity", ">>>> updateSignInOutMenu -> signed in");
            if(!isAppPurchased())signInStatusText.setText(R.string.google_play_sign_in_status);
            else signInStatusText.setText(R.string.google_play_sign_in_status2);
        }

        signInStatusText.setSelected(true);
    }

    /**
     * Creates and starts a new MediaPlayer for raw resource 2131755012 on each call.
     * MediaPlayer.create returns null when creation fails, which makes start throw
     * NullPointerException; that exception is caught here and logged instead of crashing.
     */
    public final void playSound() {
        try {
            MediaPlayer player = MediaPlayer.create(this, 2131755012);
            player.start();
            player.setOnCompletionListener(new MediaCompletionListener(0));
            player.setOnErrorListener(new MediaErrorListener(0));
        } catch (IllegalArgumentException e) {
            Log.d("MainActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        } catch (NullPointerException npe) {
            Log.d("MainActivity", "Unable to play audio queue do to exception: " + npe.getMessage(), npe);
        }
    }

}
