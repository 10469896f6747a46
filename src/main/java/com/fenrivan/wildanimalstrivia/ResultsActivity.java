/*
 * Shows the end-of-quiz results. It reads the score and strike count from the launching intent,
 * sets the headline and four star images from the strike count, and stores counters in shared
 * preferences. On builds whose strings select it, it submits scores to Play Games leaderboards
 * once a sign-in check completes. It also goes full screen and loads a banner ad. Its menu items
 * for achievements and leaderboards depend on the authenticated flag, which that sign-in path
 * writes.
 */
package com.fenrivan.wildanimalstrivia;

import insets.InsetsController;
import insets.InsetsController23;
import insets.InsetsController26;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import windows.WindowUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ResultsActivity extends compat.CompatActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Defaults to false and is reset in onCreate on the leaderboard build. It is read by the
     * score-submission lambda and by the achievements and leaderboards menu items.
     */
    public boolean authenticated;
    /**
     * Taken from the intent extras, or 0 when they cannot be read. The score-submission lambda
     * reads it again later.
     */
    public int finalScore;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which calls destroy on it without a null
     * check.
     */
    public AdView adView;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 30 and above, the status bar is hidden through the platform insets controller
        // after the layout is set. Older versions use the fullscreen window flag, set before
        // setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.qresults);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            //noinspection deprecation
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.qresults);
        }
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);

        // build the insets controller matching the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        keyboard.SoftKeyboardController decorViewWrapper = new keyboard.SoftKeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsController insetsControllerCompat;
        // The controller class depends on the API level: 30 and above, 26 to 29, 23 to 25, or
        // older. All of them are used through the InsetsController type for hideBars.
        if (sdkInt >= 30) {
            insetsControllerCompat = new InsetsController(window.getInsetsController(), decorViewWrapper);
            // The 30+ constructor only takes the platform controller and the wrapper, so the
            // window is assigned afterwards.
            insetsControllerCompat.window = window;
        } else if (sdkInt >= 26) {
            insetsControllerCompat = new InsetsController26(window, decorViewWrapper);
        } else if (sdkInt >= 23) {
            insetsControllerCompat = new InsetsController23(window, decorViewWrapper);
        } else {
            insetsControllerCompat = new InsetsController(window, decorViewWrapper);
        }
        insetsControllerCompat.hideBars();

        String versionTypeA = getString(R.string.app_store_url);
        String versionTypeB = getString(R.string.buildtype);
        // The toolbar is only set up as the action bar when app_store_url starts with
        // "com.googleplay" and buildtype does not start with "G". Otherwise no options menu is
        // attached.
        if ((versionTypeA.startsWith("com.googleplay")) & !(versionTypeB.startsWith("G"))) {

            Toolbar toolbar = findViewById(R.id.toolbar_results);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);

        }

        String finalScoreText;

        int totalStrikes;
        TextView resultsView = findViewById(R.id.results);
        Button homeBtn = findViewById(R.id.home_btn);
        ImageView star1 = findViewById(R.id.star1);
        ImageView star2 = findViewById(R.id.star2);
        ImageView star3 = findViewById(R.id.star3);
        ImageView star4 = findViewById(R.id.star4);

        // A null extras bundle makes the getInt call throw, and the catch then gives 0 points and
        // 3 strikes. A bundle that lacks these keys instead yields 0 for both, as Bundle.getInt
        // does for a missing key.
        try {
            //noinspection ConstantConditions
            getIntent().getExtras();
            @SuppressLint("UnsafeIntentLaunch") Bundle b = getIntent().getExtras();
            finalScore = b.getInt("finalScore");
            totalStrikes = b.getInt("totalStrikes");
        } catch (Exception e) {
            finalScore = 0;
            // Three strikes sends this case both to the "3 Strikes" branch and to the wheel-image
            // check below.
            totalStrikes = 3;
        }

        String stars = "";

        // Each strike changes one of star2..star4 from starImages[3] to starImages[2]. Any count
        // other than 0, 1 or 2, including negative values or values above 3, falls into the last
        // branch.
        if (totalStrikes == 0) {
            stars = "Outstanding";
            star1.setImageResource(ImageResources.starImages[0]);
            star2.setImageResource(ImageResources.starImages[3]);
            star3.setImageResource(ImageResources.starImages[3]);
            star4.setImageResource(ImageResources.starImages[3]);
        } else if (totalStrikes == 1) {
            stars = "Great Work";
            star1.setImageResource(ImageResources.starImages[0]);
            star2.setImageResource(ImageResources.starImages[2]);
            star3.setImageResource(ImageResources.starImages[3]);
            star4.setImageResource(ImageResources.starImages[3]);
        } else if (totalStrikes == 2) {
            // For example, 2 strikes gives "Good Effort": star1 gets starImages[0], star2 and
            // star3 get [2], and star4 gets [3].
            stars = "Good Effort";
            star1.setImageResource(ImageResources.starImages[0]);
            star2.setImageResource(ImageResources.starImages[2]);
            star3.setImageResource(ImageResources.starImages[2]);
            star4.setImageResource(ImageResources.starImages[3]);
        } else {
            stars = "3 Strikes";
            // Only this branch gives star1 starImages[1], and star2 to star4 all get
            // starImages[2].
            star1.setImageResource(ImageResources.starImages[1]);
            star2.setImageResource(ImageResources.starImages[2]);
            star3.setImageResource(ImageResources.starImages[2]);
            star4.setImageResource(ImageResources.starImages[2]);
        }

        // For example, 1 strike and a score of 7 gives " Great Work Your Score 7 ", with a leading
        // and a trailing space.
        finalScoreText = " " + stars + " Your Score " + finalScore + " ";
        resultsView.setText(finalScoreText);

        final String MyPREFERENCES = "2131820587_" + "MyPreferences";
        // Mode 0 opens the file privately. pref and editor are shared by the main path below and
        // by the sign-in lambda.
        SharedPreferences pref = getSharedPreferences(MyPREFERENCES, 0);
        SharedPreferences.Editor editor = pref.edit();

        // Only exactly 3 strikes gets the wheel image, not other counts that reached the "3
        // Strikes" branch. A stored "wheelno" of 3..8 selects starImages[4]..starImages[9]
        // (starImages[wheelno + 1]). Any other value keeps starImages[1].
        if (totalStrikes == 3) {
            // This also needs the game string to start with "Y"; otherwise star1 keeps
            // starImages[1] from the branch above. For example, a stored wheelno of 5 gives
            // starImages[6], and a missing value reads as 0 and falls to the default.
            if (getString(R.string.game).startsWith("Y")) {

                int wheelno = pref.getInt("wheelno", 0);

                switch (wheelno) {
                    case 3:
                        star1.setImageResource(ImageResources.starImages[4]);
                        break;
                    case 4:
                        star1.setImageResource(ImageResources.starImages[5]);
                        break;
                    case 5:
                        star1.setImageResource(ImageResources.starImages[6]);
                        break;
                    case 6:
                        star1.setImageResource(ImageResources.starImages[7]);
                        break;
                    case 7:
                        star1.setImageResource(ImageResources.starImages[8]);
                        break;
                    case 8:
                        star1.setImageResource(ImageResources.starImages[9]);
                        break;
                    default:
                        star1.setImageResource(ImageResources.starImages[1]);
                        break;
                }
            }
        }

        // Submission needs app_store_url to start with "com.googleplay" and buildtype to start
        // with "P". Nothing in this method sets authenticated on any other build.
        if (getString(R.string.app_store_url).startsWith("com.googleplay")) {
            if (getString(R.string.buildtype).startsWith("P")) {
                // authenticated is reset, then set by the sign-in check's listener. The scores are
                // submitted by the listener after it, once the check has answered.
                authenticated = false;
                games.SignInClient signInClient = (games.SignInClient) playgames.PlayGamesClients.getSignIn().signInClient;
                tasks.TaskSource taskSource = (tasks.TaskSource) signInClient.sourceSupplier.get();
                // The check's task gets two completion listeners: ProductDetailsListener(this, 7)
                // first, then the lambda that submits scores.
                games.SignInClient.isAuthenticated(signInClient.api, taskSource)
                        .addOnCompleteListener(new ProductDetailsListener(this, 7))
                        .addOnCompleteListener(signInCheck -> {
                if (authenticated) {
                    // A score of zero or below submits nothing and leaves the stored best and
                    // total unchanged.
                    if (finalScore > 0) {
                        int bestScore = pref.getInt("bestscore", 0);
                        int totalScore = pref.getInt("totalscore", 0);
                        // For example, with a stored best of 40 and total of 100, a score of 50
                        // submits 50 as the new best and 150 as the total. A score of 30 leaves
                        // the best at 40 and submits a total of 130.
                        if (finalScore > bestScore) {
                            // submit best new score to Play Games Leaderboards
                            callbacks.SharedCallback b = playgames.PlayGamesClients.getLeaderboards();
                            String bidString = getString(R.string.leaderboard_best_score);
                            scores.ScoreRequest bestScoreSubmission = new scores.ScoreRequest(bidString, finalScore);
                            ((games.GamesClient) b.gamesClient).execute(bestScoreSubmission);
                            editor.putInt("bestscore", finalScore);
                        }
                        // add new score to prior scores and submit
                        totalScore = totalScore + finalScore;
                        editor.putInt("totalscore", totalScore);
                        // submit total score to Play Games Leaderboards
                        callbacks.SharedCallback t = playgames.PlayGamesClients.getLeaderboards();
                        String tidString = getString(R.string.leaderboard_total_score);
                        scores.ScoreRequest totalScoreSubmission = new scores.ScoreRequest(tidString, totalScore);
                        ((games.GamesClient) t.gamesClient).execute(totalScoreSubmission);
                    }
                }
                // The check may answer after the apply below, so the best and total get their own.
                editor.apply();
                });
            }
        }
        // Counts how many times this screen has been created: a stored 4 becomes 5, and a missing
        // value reads 0 and becomes 1.
        int showadonstart = pref.getInt("showadonstart", 0);
        showadonstart = showadonstart + 1;
        editor.putInt("showadonstart", showadonstart);
        // This apply writes the count; the sign-in check's listener applies the best and total.
        editor.apply();

        // Opens a new MainActivity and finishes this screen, so back does not return to the
        // results.
        homeBtn.setOnClickListener(v -> {
            Intent intent =  new Intent(ResultsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        adContainer = findViewById(R.id.ad_View_Container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The view is added to the container first. Its unit id and size are both set before
        // loadAd, as the Mobile Ads SDK requires.
        adContainer.addView(adView);

        AdRequestBuilder adListener = new AdRequestBuilder(24);
        AdRequest adRequest = new AdRequest(adListener);

        // The anchored adaptive size uses the current screen width in dp for the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);

        adView.setAdSize(adSize);

        //start loading ad in background.
        adView.loadAd(adRequest);

    }

    @Override
    public final void onDestroy() {
        // The banner is released with this screen.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show on the action bar set up in onCreate.
        getMenuInflater().inflate(R.menu.menu_results, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click, and unknown ids go to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.home_btn) {
            Intent intent = new Intent(ResultsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        if (id == R.id.action_view_achievements_toolbar) {
            // Without authentication, a long toast is shown instead, skipped while finishing, and
            // the item is still consumed.
            if (!authenticated) {
                if (!isFinishing()) {
                    Toast.makeText(this,
                            "Sign In To Access Achievements!", Toast.LENGTH_LONG).show();
                }
                return true;
            } else {
                onShowAchievementsRequested();
                return true;
            }
        }
        if (id == R.id.action_view_leaderboard_toolbar) {
            if (!authenticated) {
                if (!isFinishing()) {

                    Toast.makeText(this,
                            "Sign In To Submit Scores & Access Leader Boards!",
                            Toast.LENGTH_LONG).show();
                }
                return true;
            } else {
                onShowLeaderboardsRequested();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the check on GamesSdk.application before building a games client from the application
     * and executing the typed request on it. The success and failure listeners share one executor,
     * and this is reached only when authenticated is true.
     */
    private void onShowAchievementsRequested() {

        Log.d("ResultsActivity"
                , ">>>>> onShowAchievementsRequested");
        checks.Checks.checkNotNull("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                games.GamesSdk.application);
        Application application = games.GamesSdk.getApplication();
        tasks.TaskResult achievementsTask = new games.GamesClient(games.GamesApiFactory.create(application)).execute(new requests.TypedRequest(23));

        callbacks.SharedCallback successListener = new callbacks.SharedCallback(this, 19);
        executor.MainThreadExecutor executor = tasks.MainExecutors.MAIN_THREAD;
        achievementsTask.addOnSuccessListener(executor, successListener);
        achievementsTask.addOnFailureListener(executor, new A2.h(this));
    }

    /**
     * Executes a leaderboards intent request through the shared games client. It attaches
     * LeaderboardsIntentListener for success and an AdRequestBuilder for failure, both on one
     * executor, and is reached only when authenticated is true.
     */
    private void onShowLeaderboardsRequested() {
        Log.d("ResultsActivity", ">>>>> onShowLeaderboardsRequested");
        // request the leaderboards task and attach its listeners
        callbacks.SharedCallback gameClient = playgames.PlayGamesClients.getLeaderboards();
        leaderboards.IntentRequest leaderboardsRequest = new leaderboards.IntentRequest(24);
        tasks.TaskResult leaderboardsTask = ((games.GamesClient) gameClient.gamesClient).execute(leaderboardsRequest);
        LeaderboardsIntentListener successListener = new LeaderboardsIntentListener(this, 18);
        executor.MainThreadExecutor executor = tasks.MainExecutors.MAIN_THREAD;
        leaderboardsTask.addOnSuccessListener(executor, successListener);
        leaderboardsTask.addOnFailureListener(executor, new AdRequestBuilder(this, 19));

    }

}
