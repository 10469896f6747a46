package com.fenrivan.wildanimalstrivia;

import insets.InsetsController;
import insets.InsetsController23;
import insets.InsetsController26;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.StartTask;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.m8;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import windows.WindowUtils;

/**
 * Quiz screen for one wheel. It loads that wheel's questions, shows them one at a time in shuffled
 * order, tracks streak badges, and places banner, interstitial and rewarded ads. The strikes count
 * is static, so it carries from one instance to the next and into the results screen.
 */
public class QuizActivity extends compat.CompatActivity
{
   public int score = 0;
   /**
    * Position in questionIndices of the next question to show. showQuestion increments it after
    * displaying, so it is 1 while the first question is on screen.
    */
   public int questionIndex = 0;
   /**
    * A value of 0 or less means no free-question window, and interstitials are then not held back.
    * A positive value delays them until three questions past it.
    */
   public int freeQuestionsLimit = 0;
   public int questionCount = 0;
   public int secondsElapsed = 0;

   public boolean answerOneChosen;
   public boolean answerTwoChosen;
   public boolean answerThreeChosen;
   public boolean answerFourChosen;

   public boolean answerLocked;

   /**
    * Each badge flag lets its badge show once per activity instance. They are cleared in onCreate.
    */
   public boolean wasEnabledHeartOne;
   public boolean wasEnabledHeartTwo;
   public boolean wasEnabledHeartThree;
   public boolean wasEnabledHeartFour;
   public boolean wasEnabledHeartFive;

   public AdView bannerAdView;
   /**
    * Static, so a loaded interstitial outlives this activity instance and is reused by the next
    * one.
    */
   public static InterstitialAd interstitialAd;

   public fd rewardedAd;

   public static AdRequest interstitialAdRequest;
   /** The consent extras that onCreate fills and every ad request carries. */
   public final Bundle adExtras = new Bundle();
   public FrameLayout adContainer;

   /**
    * Static and shared by all instances. openResults sends it as "totalStrikes".
    */
   public static int strikes;
   public int wheelNumber;
   public int purchasedFlag;

   public boolean isDebug;

   /* Strings for storing qustions, possible answers and the corect answer */
   public String answerOneText;
   public String answerTwoText;
   public String answerThreeText;
   public String answerFourText;
   public String correctAnswer;
   public String selectedAnswer;

   /* Total number of questions in quiz */
   public final int totalQuestions = 25;

   /* Whether the questions are read from the JSON files */
   public final boolean useJsonQuestions = true;

   /* ScoreText for showing the total score */
   public TextView scoreText;

   /* Buttons for the four answers */
   public Button answerButtonOne;
   public Button answerButtonTwo;
   public Button answerButtonThree;
   public Button answerButtonFour;

   /* Images of the lives */
   public ImageView lifeImageOne;
   public ImageView lifeImageTwo;
   public ImageView lifeImageThree;

   /* Text view to display the question (next to the ImageView) */
   public TextView questionText;
   public TextView hiddenText;
   public TextView feedbackText;

   /* Timer for the count down */
   public QuestionCountdownTimer questionTimer;
   public TextView progressText;
   public TextView timerText;
   public int correctStreak = 0;
   public int streakCount = 0;
   public ImageView questionImage;
   public ImageView wheelImage;
   public ImageView badgeImage;
   public ImageView rewardButton;

   public boolean appPurchased = false;
   //=======================================================================================

   /* List which is used to add the upgraded feature */
   public final ArrayList upgradeList = new ArrayList();

   //=======================================================================================
   @Override
   public final void onCreate(Bundle savedInstance)
   {
      super.onCreate(savedInstance);

      Context context = getApplicationContext();

      Resources res = getResources();

      // Only the first character is checked. Any string that starts with Y sets isDebug.
      if (res.getString(R.string.debug).startsWith("Y"))
      {
         isDebug = true;

         Log.d("QuizActivity", ">>>>> isDebug=" + isDebug);

      }

      if (android.os.Build.VERSION.SDK_INT >= 30) 
      {
         /* Remove notification bar */
         setContentView(R.layout.activity_quiz);

         final WindowInsetsController insetsController = getWindow().getInsetsController();
         if (insetsController != null) 
         {
            insetsController.hide(WindowInsets.Type.statusBars());
         }
      } else
      {
         /* Remove notification bar */
         this.getWindow().setFlags(1024, 1024);
         setContentView(R.layout.activity_quiz);
      }

      /* Draw the layout edge to edge */
      WindowUtils.setDecorFitsSystemWindows(this.getWindow(), false);

      Window window = this.getWindow();

			keyboard.SoftKeyboardController insetsControllerCompat = new keyboard.SoftKeyboardController(window.getDecorView());
			InsetsController controller;
			if (android.os.Build.VERSION.SDK_INT >= 30)
			{
				controller = new InsetsController(window.getInsetsController(), insetsControllerCompat);
				controller.window = window;
			}

			else if (android.os.Build.VERSION.SDK_INT >= 26)
			{
				controller = new InsetsController26(window, insetsControllerCompat);
			}
			else if (android.os.Build.VERSION.SDK_INT >= 23)
			{
				controller = new InsetsController23(window , insetsControllerCompat);
			}
			else
			{
				controller = new InsetsController(window , insetsControllerCompat);
			}
			controller.hideBars();

      // This literal file name must match the one read in onStart, or the two methods read
      // different preference files.
      SharedPreferences myPreferences = this.getSharedPreferences("2131820587_MyPreferences", 0);

      SharedPreferences.Editor myEditor = myPreferences.edit();

      /* Consent setting stored in the preferences */
      int pubConsent = myPreferences.getInt("euconsent", 0);

      // Writing the read value back means the "purchased" key always exists after onCreate,
      // holding 0 if it was absent. commit() writes synchronously.
      purchasedFlag = myPreferences.getInt("purchased", 0);
      myEditor.putInt("purchased", purchasedFlag);

      myEditor.commit();

      this.wheelNumber = myPreferences.getInt("wheelno", 0);

      // Check if one time app purchase has been made
      SharedPreferences settings = getApplicationContext().getSharedPreferences("2131820587_MyPreferences", 0);
      // MainActivity stores this flag in the same preference file as purchasedFlag.
      // Interstitials are skipped when either one is set.
      if (settings.getBoolean("apppurchased", false))
      {
         appPurchased = true;
      } else
      {
         appPurchased = false;
      }

      String JSONfileName;

      if (useJsonQuestions)
      {
         /* JSON (Javascript Object Notation) Format
            used to read the questions data from disk and display them */

         /* Retrieve the filename based on the wheel selected */
         switch (wheelNumber)
         {
            // Wheels 0 to 18 each have their own file. Any other stored value, negative included,
            // falls back to data00.json. showQuestion also uses wheelNumber to index
            // wheelImageIds, so it must stay within that array.
            case 0:
               JSONfileName = "data00.json";
               break;
            case 1:
               JSONfileName = "data01.json";
               break;
            case 2:
               JSONfileName = "data02.json";
               break;
            case 3:
               JSONfileName = "data03.json";
               break;
            case 4:
               JSONfileName = "data04.json";
               break;
            case 5:
               JSONfileName = "data05.json";
               break;
            case 6:
               JSONfileName = "data06.json";
               break;
            case 7:
               JSONfileName = "data07.json";
               break;
            case 8:
               JSONfileName = "data08.json";
               break;
            case 9:
               JSONfileName = "data09.json";
               break;
            case 10:
               JSONfileName = "data10.json";
               break;
            case 11:
               JSONfileName = "data11.json";
               break;
            case 12:
               JSONfileName = "data12.json";
               break;
            case 13:
               JSONfileName = "data13.json";
               break;
            case 14:
               JSONfileName = "data14.json";
               break;
            case 15:
               JSONfileName = "data15.json";
               break;
            case 16:
               JSONfileName = "data16.json";
               break;
            case 17:
               JSONfileName = "data17.json";
               break;
            case 18:
               JSONfileName = "data18.json";
               break;
            default:
               JSONfileName = "data00.json";
               break;
         }

         Log.d("QuizActivity", "JSON file reading: " + JSONfileName);

         // Parse JSON file containing the questions from the assets folder

         List questions;

         String json = null;

         try
         {
            // Open and read the json file
            InputStream is = context.getAssets().open(JSONfileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

         } catch (IOException ex)
         {
            ex.printStackTrace();
         }

         if (json == null)
         {
            Log.d("QuizActivity", "JSON Filename is null");

            openResults();

         } else
         {
            /* Parse the question list with Gson */
            Gson gson = new Gson();

            Type type = new QuestionListTypeToken().getType();

            TypeToken typeToken = TypeToken.get(type);

            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.setStrictness(Strictness.LEGACY_STRICT);
            jsonReader.setStrictness(Strictness.LENIENT);

            Object parsed = null;
            // This stays true until the first peek() returns. An EOFException before that point
            // leaves parsed null. An EOFException after it is wrapped and thrown as a parse error.
            boolean emptyDocument = true;

            try
            {
               jsonReader.peek();
               emptyDocument = false;
               parsed = gson.getAdapter(typeToken).read(jsonReader);

            } catch (EOFException e)
            {
               /* An empty document gives no result */
               if (!emptyDocument)
               {
                  throw new JsonSyntaxException(e);
               }
            } catch (IllegalStateException e)
            {
               throw new JsonSyntaxException(e);
            } catch (IOException e)
            {
               throw new JsonSyntaxException(e);
            } catch (AssertionError e)
            {
               throw new AssertionError("AssertionError (GSON 2.11.0): " + e.getMessage(), e);
            } finally
            {
               // The strictness ends at LEGACY_STRICT on every path, including the ones that throw.
               jsonReader.setStrictness(Strictness.LEGACY_STRICT);
            }

            /* The whole document must have been read */
            if (parsed != null)
            {
               try
               {
                  // After the parsed value, peek() must return END_DOCUMENT. Anything else means text
                  // follows the value, for example two arrays written back to back.
                  if (jsonReader.peek() != JsonToken.END_DOCUMENT)
                  {
                     throw new JsonSyntaxException("JSON document was not fully consumed.");
                  }
               } catch (MalformedJsonException e)
               {
                  throw new JsonSyntaxException(e);
               } catch (IOException e)
               {
                  throw new JsonSyntaxException(e);
               }
            }

            questions = (List) parsed;

            // Eight parallel arrays, each sized to the list, with one entry per question at the
            // same position. questionIndices starts as 0..n-1 and is then shuffled. With three
            // questions, [0, 1, 2] might become [2, 0, 1], and the first question shown is then
            // entry 2.
            ImageResources.questionIndices = new int[questions.size()];
            ImageResources.questionTexts = new String[questions.size()];
            ImageResources.optionsA = new String[questions.size()];
            ImageResources.optionsB = new String[questions.size()];
            ImageResources.optionsC = new String[questions.size()];
            ImageResources.optionsD = new String[questions.size()];
            ImageResources.rightAnswers = new String[questions.size()];
            ImageResources.imageNames = new String[questions.size()];

            for (int i = 0; i < questions.size(); i++)
            {
               ImageResources.questionIndices[i] = i; // Set indices

               ImageResources.questionTexts[i] = ((QuestionEntry) questions.get(i)).questionText;
               ImageResources.optionsA[i] = ((QuestionEntry) questions.get(i)).optionA;
               ImageResources.optionsB[i] = ((QuestionEntry) questions.get(i)).optionB;
               ImageResources.optionsC[i] = ((QuestionEntry) questions.get(i)).optionC;
               ImageResources.optionsD[i] = ((QuestionEntry) questions.get(i)).optionD;
               ImageResources.rightAnswers[i] = ((QuestionEntry) questions.get(i)).rightAnswer;
               ImageResources.imageNames[i] = ((QuestionEntry) questions.get(i)).imageName;

            }

            /* Randomize the order of questions (question indices array) */
            shuffleIndices(ImageResources.questionIndices);

         }

      } else
      {
         /* Not using JSON */

         /* Randomize the order of questions (question indices array) */
         shuffleIndices(ImageResources.bundledIndices);
      }

      if (pubConsent == 1)
      {
         Bundle extras = adExtras;

         if (res.getString(R.string.buildtype).startsWith("G"))
         {
            extras.putString("max_ad_content_rating", "G");
         }

         if (pubConsent == 1)
         {
            extras.putString("npa", "1");
         }
      }

      /*  Initialize the Mobile Ads SDK */
      AdsInitializationListener initListener = new AdsInitializationListener();
      MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
      boolean startInitialization = false;

      // The check and the setting of initializing happen under one lock. When several callers race,
      // only one ends with startInitialization true. The others add their listener to listeners
      // or, if initialized is already set, call isInitialized().
      synchronized (adsManager.lock)
      {
         if (adsManager.initializing)
         {
            /* Initialization already running */
            adsManager.listeners.add(initListener);
         } else if (adsManager.initialized)
         {
            /* Already initialized */
            adsManager.isInitialized();
         } else
         {
            adsManager.initializing = true;
            adsManager.listeners.add(initListener);
            startInitialization = true;
         }
      }

      if (startInitialization)
      {
         // The start runs under a separate startLock, after the lock is released. Other callers
         // can still queue listeners while it runs.
         synchronized (adsManager.startLock)
         {
            try
            {
               adsManager.connect(this);
               adsManager.service.setInitCallback(new cm(adsManager, 1));
               adsManager.service.setAdapters(new Ta());
            } catch (RemoteException e)
            {
               // A RemoteException is only logged, and the rest of the start still runs.
               AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }

            N7.a(this);

            // Background execution is used only when N7.Ka also passes. Executor a is tried first,
            // then b. Otherwise start(this) runs on this thread.
            if ((Boolean) m8.a.s() && (Boolean) AdsClient.instance.flags.get(N7.Ka))
            {
               AdsLog.debug("Initializing on bg thread");
               AdsExecutors.a.execute(new StartTask(adsManager, this, 0));
            } else if ((Boolean) m8.b.s() && (Boolean) AdsClient.instance.flags.get(N7.Ka))
            {
               AdsExecutors.b.execute(new StartTask(adsManager, this, 1));
            } else
            {
               AdsLog.debug("Initializing on calling thread");
               adsManager.start(this);
            }
         }
      }

      adContainer = findViewById(R.id.ad_View_Container);
      bannerAdView = new AdView(this);
      bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));

      adContainer.addView(bannerAdView);

      // Setup the ad banner and start loading ads
      AdRequestBuilder builder = new AdRequestBuilder(24);
      builder.addNetworkExtrasBundle(adExtras);
					 
      AdRequest adRequest = new AdRequest(builder);

      // Get actual size of the window
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources()
                                         .getConfiguration().screenWidthDp);
      bannerAdView.setAdSize(adSize);
      bannerAdView.loadAd(adRequest);

      loadRewardedAd();

      // Find the score text
      scoreText = findViewById(R.id.score);

      // Every view looked up from here on is used by showQuestion below, so these lookups must
      // stay ahead of that call.
      questionImage = findViewById(R.id.quiz_image);

      wheelImage = findViewById(R.id.quiz_wheel);

      questionText = findViewById(R.id.question);
      hiddenText = findViewById(R.id.hidden_text);
      feedbackText = findViewById(R.id.feedback);

      // Find and assign buttons as needed
      answerButtonOne = findViewById(R.id.option_one);
      answerButtonTwo = findViewById(R.id.option_two);
      answerButtonThree = findViewById(R.id.option_three);
      answerButtonFour = findViewById(R.id.option_four);

      // Find the life images
      lifeImageOne = findViewById(R.id.life_one);
      lifeImageTwo = findViewById(R.id.life_two);
      lifeImageThree = findViewById(R.id.life_three);

      badgeImage = findViewById(R.id.badge);
      badgeImage.setVisibility(View.INVISIBLE);

      progressText = findViewById(R.id.progress);

      timerText = findViewById(R.id.timer);

      rewardButton = findViewById(R.id.button_reward);

      // Only the prefix of this resource is checked. A match adds the single entry
      // "clear_strikes".
      if (res.getString(R.string.app_store_url).startsWith("com.googleplay"))
      {
         upgradeList.add("clear_strikes");

         Log.d("QuizActivity", ">>>>> applyUpgrades");
      }

      /* Play "Begin Quiz" audio queue */
      playStartSound();

      /* Display the question */
      showQuestion();

      // These flags are cleared after the first question is shown. showQuestion does not read
      // them, so this order is harmless.
      wasEnabledHeartOne = false;
      wasEnabledHeartTwo = false;
      wasEnabledHeartThree = false;
      wasEnabledHeartFour = false;
      wasEnabledHeartFive = false;

      syncLock();

      // Listener ids 0 to 3 match buttons one to four. Id 4 belongs to the reward button and is
      // attached in onStart.
      answerButtonOne.setOnClickListener(new AnswerClickListener(this, 0));
      answerButtonTwo.setOnClickListener(new AnswerClickListener(this, 1));
      answerButtonThree.setOnClickListener(new AnswerClickListener(this, 2));
      answerButtonFour.setOnClickListener(new AnswerClickListener(this, 3));

   }

   //=======================================================================================
   @Override
   public final void onResume()
   {
      super.onResume();

      loadRewardedAd();
   }

   //=======================================================================================
   @Override
   public final void onDestroy()
   {
      /* Release the banner with this screen */
      bannerAdView.destroy();
      super.onDestroy();
   }

   //=======================================================================================
   @Override
   public final void onStart()
   {
      super.onStart();

      AdRequestBuilder builder = new AdRequestBuilder(24);
      builder.addNetworkExtrasBundle(adExtras);
				
      // The request and the loaded ad are both kept in static fields. A new interstitial load
      // starts on every onStart.
      interstitialAdRequest = new AdRequest(builder);
      // Load the interstitial ad
      InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialAdRequest, new AdLoadCallback2(this)
      );

      loadRewardedAd();

      // Each start resets the reward button to its first wheel frame, hidden and disabled. It is
      // shown again only when strikes is 1 or 2 and rewardedAd is not null.
      rewardButton.setImageResource(R.drawable.btnvideo1);
      rewardButton.setEnabled(false);
      rewardButton.setVisibility(View.GONE);

      rewardButton.setOnClickListener(new AnswerClickListener(this, 4));

      SharedPreferences myPreferences = this.getSharedPreferences("2131820587_MyPreferences", 0);

      purchasedFlag = myPreferences.getInt("purchased", 0);

      // Re-read on every start. The question file was fixed in onCreate, but showQuestion takes
      // the wheel image from the current value.
      this.wheelNumber = myPreferences.getInt("wheelno", 0);

   }

   //=======================================================================================
   public static void updateQuestion(QuizActivity activity, int answerResult)
   {
      // Refreshes the score and badges after an answer. An answerResult of 0 clears the feedback
      // text, and a negative one may offer the rewarded ad. Badges come at streaks 5, 10, 15, 20
      // and 25, and with 25 questions a streak of 25 means every answer was right.
      activity.scoreText.setText(String.valueOf(activity.score));
      if (answerResult == 0)
      {
         activity.feedbackText.setText("");
      }

      if (activity.getString(R.string.buildtype).startsWith("G"))
      {
         // Both branches of the prefix test award the same badges. Only the else branch also
         // handles the reward button.
         switch (activity.streakCount)
         {
            case 5:
               /* Display the 1st badge */
               if (activity.wasEnabledHeartOne == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge5);
                  activity.showBadge();

                  activity.wasEnabledHeartOne = true;
               }
               break;
            case 10:
               /* Display the 2nd badge */
               if (activity.wasEnabledHeartTwo == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge10);
                  activity.showBadge();

                  activity.wasEnabledHeartTwo = true;
               }
               break;
            case 15:
               /* Display the 3rd badge */
               if (activity.wasEnabledHeartThree == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge15);
                  activity.showBadge();

                  activity.wasEnabledHeartThree = true;
               }
               break;
            case 20:
               /* Display the 4th badge */
               if (activity.wasEnabledHeartFour == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge20);
                  activity.showBadge();

                  activity.wasEnabledHeartFour = true;
               }
               break;
            case 25:
               /* Display the 5th badge */
               if (activity.wasEnabledHeartFive == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge25);
                  activity.showBadge();

                  activity.wasEnabledHeartFive = true;
               }
               break;
         }

      } else
      {
         switch (activity.streakCount)
         {
            case 5:
               /* Display the 1st badge */
               if (activity.wasEnabledHeartOne == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge5);
                  activity.showBadge();

                  activity.wasEnabledHeartOne = true;
               }
               break;
            case 10:
               /* Display the 2nd badge */
               if (activity.wasEnabledHeartTwo == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge10);
                  activity.showBadge();

                  activity.wasEnabledHeartTwo = true;
               }
               break;
            case 15:
               /* Display the 3rd badge */
               if (activity.wasEnabledHeartThree == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge15);
                  activity.showBadge();

                  activity.wasEnabledHeartThree = true;
               }
               break;
            case 20:
               /* Display the 4th badge */
               if (activity.wasEnabledHeartFour == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge20);
                  activity.showBadge();

                  activity.wasEnabledHeartFour = true;
               }
               break;
            case 25:
               /* Display the 5th badge */
               if (activity.wasEnabledHeartFive == false)
               {
                  activity.badgeImage.setImageResource(R.drawable.badge25);
                  activity.showBadge();

                  activity.wasEnabledHeartFive = true;
               }
               break;
         }

         /* Enable rewarded video ad button when strikes = 1 or 2 */
         if (answerResult < 0)
         {
            // When questionIndex equals freeQuestionsLimit the reward button stays hidden, even
            // with 1 or 2 strikes.
            if (activity.freeQuestionsLimit == activity.questionIndex)
            {
               /* Disable and hide the video ad button */
               activity.rewardButton.setEnabled(false);
               activity.rewardButton.setVisibility(View.GONE);

            } else if (strikes == 1 || strikes == 2)
            {
               if (activity.rewardedAd == null)
               {
                  Log.d("QuizActivity", ">>>>> updateQuestion-> rewardvideo not ready!");

                  /* Disable and hide the video ad button */
                  activity.rewardButton.setEnabled(false);
                  activity.rewardButton.setVisibility(View.GONE);

                  activity.loadRewardedAd();

               } else
               {
                  /* Show the rewarded video ad button */
                  activity.rewardButton.setEnabled(true);
                  activity.rewardButton.setVisibility(View.VISIBLE);

                  activity.playWheelAnimation();

               }
            }
         }
      }

   }

   //=======================================================================================
   public final void showBadge()
   {
      // Both chains configure the view's single ViewPropertyAnimator. The second call adds the
      // listener to the same 3-second fade.
      this.badgeImage.setVisibility(View.VISIBLE);

      this.badgeImage.animate().alpha(1.0F).setDuration(3000L);
      this.badgeImage.animate().alpha(1.0F).setDuration(3000L).setListener(new AnimationEndListener(this, 0));

   }

   //=======================================================================================
   public final void fadeOutLifeOne()
   {
      /* LivesImage fade out over 0.8 seconds */
      this.lifeImageOne.animate().alpha(0.2F).setDuration(800L);

      // Both calls set up the same animator, so the last duration set, 100 ms, is the one that
      // runs, along with the listener.
      this.lifeImageOne.animate().alpha(0.2F).setDuration(100L).setListener(new AnimationEndListener(this, 1));

   }

   //=======================================================================================
   public final void fadeOutLifeTwo()
   {
      /* LivesImage fade out over 0.8 seconds */
      this.lifeImageTwo.animate().alpha(0.2F).setDuration(800L);

      this.lifeImageTwo.animate().alpha(0.2F).setDuration(100L).setListener(new AnimationEndListener(this, 2));

   }

   //=======================================================================================
   public final void playWheelAnimation()
   {
      // Builds 20 frames that alternate between two images at 250 ms each, 20 × 250 = 5000 ms in
      // total. Because it is one-shot, it stops on frame 19, which has an odd index and so shows
      // R.drawable.btnvideo2.
      AnimationDrawable animDraw = new AnimationDrawable();

      for (int framesLoaded = 0; framesLoaded < 20; ++framesLoaded)
      {
         if (framesLoaded % 2 == 0)
         {
            animDraw.addFrame(ResourcesCompat.getDrawable(this.getResources(), R.drawable.btnvideo1, null), 250);
         } else
         {
            animDraw.addFrame(ResourcesCompat.getDrawable(this.getResources(), R.drawable.btnvideo2, null), 250);
         }

      }

      animDraw.setOneShot(true);

      this.rewardButton.setImageDrawable(animDraw);

      animDraw.start();
   }

   //=======================================================================================
   /* Startup timer for the first question */
   public final void startCountdown()
   {
      QuestionCountdownTimer timer = new QuestionCountdownTimer(this);
      timer.start();
   }

   //=======================================================================================
   /* Randomize the order of questions or images */
   public static void shuffleIndices(int[] indices)
   {
      // Shuffles the array in place. Arrays of length 0 or 1 come back unchanged.
      Random rnd = new Random();

      for (int i = indices.length - 1; i > 0; i--)
      {
         int index = rnd.nextInt(i + 1);

         // When the pick equals i, i is raised so that the loop's decrement returns to the same
         // position and picks again. The element at position i is therefore always swapped, never
         // left where it is.
         if (i == index)
         { /* Pick again for the same position */
            i = i + 1;
         } else
         { /* Simple swap */
            int temp = indices[index];
            indices[index] = indices[i];
            indices[i] = temp;
         }

      }

   }

   //=======================================================================================
   /* Method to display questions and corresponding answers */
   public final void showQuestion()
   {
      // Shows the question at questionIndex, then advances the counters, restarts the 30-second
      // timer and places any due ads. questionIndex must be below the length of the index array on
      // entry.
      int indices;
      int quantity;

      if (useJsonQuestions)
      {
         indices = ImageResources.questionIndices[questionIndex];
         quantity = ImageResources.questionTexts.length;

      } else
      {
         indices = ImageResources.bundledIndices[questionIndex];
         quantity = 101;
      }

      /* Show the wheel image */
      wheelImage.setImageResource(ImageResources.wheelImageIds[wheelNumber]);

      /* Position of the first option of this question */
      int imagePosition = indices > 0 ? indices * 4 : 0;

      /* Check if we are displaying the question from JSON or bundled question data */
      if (useJsonQuestions)
      {
         /* Animate the image */
         questionImage.animate().alpha(0.2F).setDuration(800L);
         // For JSON questions the image is not set here. The fade listener receives indices and
         // handles it.
         questionImage.animate().alpha(0.2F).setDuration(100L).setListener(
         new FadeInListener(this, indices));
      } else
      {
         /* Check if we have the image corresponding to the indices, if not pick random one */
         if (indices > quantity)
         {
            // nextInt(101) + 1 gives 1 to 101, never 0. imagePosition is recomputed so the options
            // match the substituted question. An index of exactly 101 is kept.
            indices = new Random().nextInt(quantity) + 1;

            imagePosition = indices * 4;
         }

         questionImage.setImageResource(ImageResources.bundledImageIds[indices]);

      }

      /* Retrieve the text of questions and options */
      if (useJsonQuestions)
      {
         /* Display the question */
         questionText.setText(ImageResources.questionTexts[indices]);

         /* The right answer */
         correctAnswer = ImageResources.rightAnswers[indices];

      } else
      {
         /* Display the question */
         questionText.setText(ImageResources.bundledQuestions[indices]);

         /* The right answer */
         correctAnswer = ImageResources.bundledAnswers[indices];
      }

      /* Reset background colours from previous questions */
      answerButtonOne.setBackgroundResource(R.drawable.button_one);
      answerButtonTwo.setBackgroundResource(R.drawable.button_four);
      answerButtonThree.setBackgroundResource(R.drawable.button_seven);
      answerButtonFour.setBackgroundResource(R.drawable.button_ten);

      /* Set possible answers of the corresponding question */
      if (useJsonQuestions)
      {
         /* True or false questions keep the options in order, others get a random order */
         if (correctAnswer != null && correctAnswer.equals("True") | correctAnswer.equals("False"))
         {
            // The | operator binds tighter than &&, so the null check guards both equals calls. A
            // null answer goes to the rotation branch.
            answerButtonOne.setText(ImageResources.optionsA[indices]);
            answerButtonTwo.setText(ImageResources.optionsB[indices]);
            answerButtonThree.setText(ImageResources.optionsC[indices]);
            answerButtonFour.setText(ImageResources.optionsD[indices]);

            /* Remember which answer corresponds to each button */
            answerOneText = ImageResources.optionsA[indices];
            answerTwoText = ImageResources.optionsB[indices];
            answerThreeText = ImageResources.optionsC[indices];
            answerFourText = ImageResources.optionsD[indices];
   
         } else
         {
            // Each case is one cyclic rotation of A to D across the buttons, so only four of the
            // 24 possible orders occur. Case 2, for example, puts D on button one and shifts the
            // rest one button to the right.
            int choice = new Random().nextInt(4) + 1;
            switch (choice)
            {
               case 1:
                  answerButtonOne.setText(ImageResources.optionsA[indices]);
                  answerButtonTwo.setText(ImageResources.optionsB[indices]);
                  answerButtonThree.setText(ImageResources.optionsC[indices]);
                  answerButtonFour.setText(ImageResources.optionsD[indices]);
            
                  /* Remember which answer corresponds to each button */
                  answerOneText = ImageResources.optionsA[indices];
                  answerTwoText = ImageResources.optionsB[indices];
                  answerThreeText = ImageResources.optionsC[indices];
                  answerFourText = ImageResources.optionsD[indices];
   
                  break;
               case 2:
                  answerButtonOne.setText(ImageResources.optionsD[indices]);
                  answerButtonTwo.setText(ImageResources.optionsA[indices]);
                  answerButtonThree.setText(ImageResources.optionsB[indices]);
                  answerButtonFour.setText(ImageResources.optionsC[indices]);
   
                  /* Remember which answer corresponds to each button */
                  answerOneText = ImageResources.optionsD[indices];
                  answerTwoText = ImageResources.optionsA[indices];
                  answerThreeText = ImageResources.optionsB[indices];
                  answerFourText = ImageResources.optionsC[indices];
   
                  break;
               case 3:
                  answerButtonOne.setText(ImageResources.optionsC[indices]);
                  answerButtonTwo.setText(ImageResources.optionsD[indices]);
                  answerButtonThree.setText(ImageResources.optionsA[indices]);
                  answerButtonFour.setText(ImageResources.optionsB[indices]);
   
                  /* Remember which answer corresponds to each button */
                  answerOneText = ImageResources.optionsC[indices];
                  answerTwoText = ImageResources.optionsD[indices];
                  answerThreeText = ImageResources.optionsA[indices];
                  answerFourText = ImageResources.optionsB[indices];
                  
                  break;
               case 4:
                  answerButtonOne.setText(ImageResources.optionsB[indices]);
                  answerButtonTwo.setText(ImageResources.optionsC[indices]);
                  answerButtonThree.setText(ImageResources.optionsD[indices]);
                  answerButtonFour.setText(ImageResources.optionsA[indices]);
   
                  /* Remember which answer corresponds to each button */
                  answerOneText = ImageResources.optionsB[indices];
                  answerTwoText = ImageResources.optionsC[indices];
                  answerThreeText = ImageResources.optionsD[indices];
                  answerFourText = ImageResources.optionsA[indices];
                  
                  break;
            }
         }
      } else
      {
        /* Display options */
         answerButtonOne.setText(ImageResources.bundledOptions[imagePosition]);
         answerButtonTwo.setText(ImageResources.bundledOptions[imagePosition + 1]);
         answerButtonThree.setText(ImageResources.bundledOptions[imagePosition + 2]);
         answerButtonFour.setText(ImageResources.bundledOptions[imagePosition + 3]);
   
         // Each bundled question owns four consecutive option slots. Question 3 reads slots 12 to
         // 15, and question 0 reads slots 0 to 3.
         answerOneText = ImageResources.bundledOptions[imagePosition];
         answerTwoText = ImageResources.bundledOptions[imagePosition + 1];
         answerThreeText = ImageResources.bundledOptions[imagePosition + 2];
         answerFourText = ImageResources.bundledOptions[imagePosition + 3];
      }

      /* If the answer is true or false make options A and D invisible */
      if (correctAnswer != null && correctAnswer.equals("True") | correctAnswer.equals("False"))
      {
         // For True/False questions only buttons two and three, which carry options B and C, stay
         // visible. This is why the options above are kept in order instead of rotated.
         answerButtonOne.setVisibility(View.INVISIBLE);
         answerButtonTwo.setVisibility(View.VISIBLE);
         answerButtonThree.setVisibility(View.VISIBLE);
         answerButtonFour.setVisibility(View.INVISIBLE);
      } else
      {

         answerButtonOne.setVisibility(View.VISIBLE);
         answerButtonTwo.setVisibility(View.VISIBLE);
         answerButtonThree.setVisibility(View.VISIBLE);
         answerButtonFour.setVisibility(View.VISIBLE);

      }

      /* If the question answer selected already or not */
      answerOneChosen = false;
      answerTwoChosen = false;
      answerThreeChosen = false;
      answerFourChosen = false;

      /* Enable answer buttons */
      answerButtonOne.setEnabled(true);
      answerButtonTwo.setEnabled(true);
      answerButtonThree.setEnabled(true);
      answerButtonFour.setEnabled(true);

      answerLocked = false;

      ++questionIndex;

      ++questionCount;

      // For example, this shows "3 / 25" on the third question.
      progressText.setText("" + questionCount + " / " + String.valueOf(totalQuestions));

      // questionTimer is still null on the first call, when questionIndex has just become 1. Every
      // later call cancels the previous timer before replacing it.
      if (questionIndex > 1)
      {
         /* Reset the timer on all questions beyond 1 */
         questionTimer.cancel();
      }

      // 30000 ms gives 30 seconds per question. secondsElapsed restarts at 0 along with it.
      questionTimer = new QuestionCountdownTimer(this, 30000L);
      questionTimer.start();

      secondsElapsed = 0;

      if (appPurchased == false && purchasedFlag == 0)
      {
         /* Skip the interstitial ad display on the three questions after
          free questions are exhausted */
         if (freeQuestionsLimit <= 0 || questionIndex - freeQuestionsLimit >= 3)
         {
            // questionIndex has already been incremented at this point. Slots 14, 24, 34, 43 and
            // 49 show an ad whatever R.string.buildtype starts with. Slots 7, 19, 29, 39 and 46
            // show one only when it starts with G. With freeQuestionsLimit 10, no ad appears
            // before questionIndex 13.
            if (questionIndex != 7 && questionIndex != 19 && questionIndex != 29 && questionIndex != 39 && questionIndex != 46)
            {
               if (questionIndex == 14 || questionIndex == 24 || questionIndex == 34 || questionIndex == 43 || questionIndex == 49)
               {
                  if (getString(R.string.buildtype).startsWith("G"))
                  {
                     if (interstitialAd != null)
                     {
                        interstitialAd.show(this);

                     } else
                     {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                     }

                  } else
                  {
                     if (interstitialAd != null)
                     {
                        interstitialAd.show(this);

                     }
                  }
               }

            } else
            {
               if (getString(R.string.buildtype).startsWith("G"))
               {
                  if (interstitialAd != null)
                  {
                     interstitialAd.show(this);
                  } else
                  {
                     Log.d("TAG", "The interstitial ad wasn't ready yet.");
                  }

               }
            }
         }
      }

      // With the P prefix the reward button is refreshed on every question, not only after a wrong
      // answer as in updateQuestion.
      if (getString(R.string.buildtype).startsWith("P"))
      {
         /* Enable rewarded video ad button when strikes = 1 or 2 */
         if (strikes == 1 || strikes == 2)
         {
            if (rewardedAd == null)
            {
               Log.d("QuizActivity", ">>>>> updateQuestion-> rewardvideo not ready!");

               /* Disable and hide the video ad button */
               rewardButton.setEnabled(false);
               rewardButton.setVisibility(View.GONE);

               loadRewardedAd();

            } else
            {
               /* Show the rewarded video ad button */
               rewardButton.setEnabled(true);
               rewardButton.setVisibility(View.VISIBLE);

               playWheelAnimation();

            }
         }
      }

   }

   //=======================================================================================
   public final void openResults()
   {
      /* Play the end sound */
      playEndSound();

      /* Open the results activity window and dispay the results, close the current level */
      Intent resultsIntent = new Intent(this, ResultsActivity.class);

      // Sends the score and the static strikes to ResultsActivity as "finalScore" and
      // "totalStrikes". finish() only marks this activity to close, so startActivity after it
      // still launches.
      Bundle resultsBundle = new Bundle();
      resultsBundle.putInt("finalScore", this.score);
      resultsBundle.putInt("totalStrikes", strikes);

      resultsIntent.putExtras(resultsBundle);

      finish();

      startActivity(resultsIntent);

   }

   //=======================================================================================
   /* Play Start Level soundtrack from MediaPlayer when activity starts */
   public final void playStartSound()
   {
      try
      {
         /* Play the 'Begin Quiz' soundtrack */
         MediaPlayer mp = MediaPlayer.create(this, R.raw.quizstart);
         // MediaPlayer.create returns null when the sound cannot be prepared. The
         // NullPointerException from start() is then caught below, and the quiz continues without
         // sound.
         mp.start();

         /* Listen for the end of the playback and for errors */
         mp.setOnCompletionListener(new MediaCompletionListener(1));

         mp.setOnErrorListener(new MediaErrorListener(1));

      } catch (IllegalArgumentException e)
      {
         Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);

      } catch (NullPointerException e)
      {
         Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);

      }

   }

   //=======================================================================================
   /* Play End level soundtrack from MediaPlayer when the quiz ends */
   public final void playEndSound()
   {
      try
      {
         /* Play the 'End Quiz' soundtrack */
         MediaPlayer mp = MediaPlayer.create(this, R.raw.quizend);
         // As in playStartSound, a null player from create is caught below.
         mp.start();

         /* Listen for the end of the playback and for errors */
         mp.setOnCompletionListener(new MediaCompletionListener(2));

         mp.setOnErrorListener(new MediaErrorListener(2));

      } catch (IllegalArgumentException e)
      {
         Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);

      } catch (NullPointerException e)
      {
         Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);

      }

   }

   //=======================================================================================
   public final void syncLock()
   {
      // The empty block only waits until no other thread holds the monitor of the object returned
      // by lock(this), and then releases it at once.
      synchronized (AdRequestBuilder.lock(this))
      {
      }

   }

   //=======================================================================================
   public final void loadRewardedAd()
   {
      // This does nothing while rewardedAd holds an ad, so the calls from onCreate, onStart,
      // onResume and the answer paths add no further requests once an ad has loaded.
      if (this.rewardedAd == null)
      {
         AdRequestBuilder builder = new AdRequestBuilder(24);
         builder.addNetworkExtrasBundle(adExtras);

         AdRequest adRequest = new AdRequest(builder);

         // Load the rewarded ad
         fd.a(this, this.getString(R.string.rewarded_ad_unit_id),
         adRequest, new RewardedAdLoadListener(this));
      }

   }

   //=======================================================================================
   public static void checkPlayServices(QuizActivity activity)
   {
      /* Disable and hide the video ad button */
      activity.rewardButton.setEnabled(false);
      activity.rewardButton.setVisibility(View.GONE);

      int codeCheck;

      // strikes is 4 while the check runs and becomes 3 after it, so that the caller, seeing three
      // strikes, opens the results.
      strikes = 4;

      availability.ServicesAvailability googleApiAvailability = availability.ServicesAvailability.instance;

      /* Check that Google Play services is available */
      codeCheck = googleApiAvailability.isAvailable(activity, availability.ServicesVersion.VERSION_CODE);

      switch (codeCheck)
      {
         // Only results 1, 2, 3 and 9 show the dialog, with request code 2404. Other results,
         // 0 (available) among them, show none.
         case 1:
         case 2:
         case 3:
         case 9:
            googleApiAvailability.getErrorDialog(activity, codeCheck, 2404, null).show();

            break;
      }

      strikes = 3;

   }

} // End of class
