/*
 * Presents a menu of tiles and, on each tap, opens the matching screen, sometimes with a "data"
 * string extra. onCreate binds the layout's views through ButterKnife, starts a Play in-app update
 * check, shows a banner ad in adView, wires the logout, terms and privacy controls, and shows or
 * hides llCustom and llWeb from two stored flags. Taps on the bound tiles, the print icon and the
 * deed view all meet in onClick, which switches on the view id. The update check runs as
 * checkForUpdate, then startUpdate once the info arrives, then onActivityResult, which checks
 * again when the flow did not end with RESULT_OK. Both the back key and the toolbar's navigation
 * icon leave through openThankYou.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;
import app.main.PrefsStore;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.mobile.banglarbhumi.third.Main3Activity;

public class SelectServerActivity extends androidx.appcompat.app.AppCompatActivity {
 
 /**
  * The fields bound below are filled by the binding during ButterKnife.bind in onCreate, so they
  * are null before that call, and the binding's unbind sets them back to null.
  */
 @BindView(R.id.ll_Rslr)
 LinearLayout ll_Rslr;
  @BindView(R.id.ll_citizen)
 LinearLayout ll_citizen;
   @BindView(R.id.ll_class)
 LinearLayout ll_class;
  @BindView(R.id.ll_mouza)
 LinearLayout ll_mouza;
  
  @BindView(R.id.ll_scheme)
 LinearLayout ll_scheme;
  
  

  @BindView(R.id.adView)
 LinearLayout adView;

  @BindView(R.id.toolbar)
 Toolbar toolbar;

  @BindView(R.id.logout)
 ImageView logout;
  @BindView(R.id.print)
 ImageView print;
  @BindView(R.id.llCalander)
 LinearLayout llCalander;
  
  @BindView(R.id.llArea)
 LinearLayout llArea;
  
  @BindView(R.id.llLoan)
 LinearLayout llLoan;
  @BindView(R.id.llRegistration)
 LinearLayout llRegistration;
  
  @BindView(R.id.llApp)
 LinearLayout llApp;
  @BindView(R.id.llMarket)
 LinearLayout llMarket;
  @BindView(R.id.img)
 ImageView img;
  @BindView(R.id.llStamp)
 LinearLayout llStamp;
  @BindView(R.id.llCustom)
 LinearLayout llCustom;
  
  @BindView(R.id.llWeb)
 LinearLayout llWeb;
  @BindView(R.id.textVie121)
 TextView textVie121;
  @BindView(R.id.textVie123)
 TextView textVie123;
  
  
/**
 * Set to this in onCreate before checkForUpdate and BannerAdManager read it; the print case also
 * builds its intent from it.
 */
Context context;
/**
 * Source of the stored "first", "second", "username" and "userpassword" strings read in onCreate
 * and onClick.
 */
PrefsStore prefs;






@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.select_server_activity);
 
// Must run right after setContentView: it looks up the views in the inflated layout, and every
// field used below, starting with toolbar, is null until it does.
ButterKnife.bind(this);
    
   // The toolbar's navigation icon behaves like the back key and leaves through openThankYou.
   toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openThankYou();
        }
    });
    
   // context has to be set before checkForUpdate and BannerAdManager, which both read it; moving
   // this line below them would hand them null.
   context = this;
   prefs = new PrefsStore(this);
   // Returns at once; the update info arrives later on a success callback, and only then can
   // startUpdate launch the flow.
   checkForUpdate();
    BannerAdManager bannerAdManager = new BannerAdManager(context,adView);
    bannerAdManager.showAdaptiveBanner();
   
   // logout is made visible here whatever the layout says; a tap opens LoginActivity with "data"
   // "31" and does not finish this screen.
   logout.setVisibility(View.VISIBLE);
   logout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      Intent intent = new Intent(SelectServerActivity.this, LoginActivity.class);
      intent.putExtra("data", "31");
      startActivity(intent);
      overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
  });
   
   img.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     
    
    }
  });
    
    // The terms and privacy links both open webMainActivity and differ only in the "data" extra,
    // "terms" versus "priv".
    textVie121.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      
     Intent intent = new Intent(SelectServerActivity.this, webMainActivity.class);
     intent.putExtra("data", "terms");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
  });
    
    
    textVie123.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     
      
     Intent intent = new Intent(SelectServerActivity.this, webMainActivity.class);
     intent.putExtra("data", "priv");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
    
    }
  });
    
    
    // Only the word "no", in any letter case, hides the tile: "No" hides llCustom, while "yes" or
    // any other stored text shows it.
    if(prefs.getString2("first").equalsIgnoreCase("no"))
    llCustom.setVisibility(View.GONE);
    else
    llCustom.setVisibility(View.VISIBLE);
    
    
    // Same rule for llWeb, read from the "second" flag.
    if(prefs.getString2("second").equalsIgnoreCase("no"))
    llWeb.setVisibility(View.GONE);
    else
    llWeb.setVisibility(View.VISIBLE);
    

}
/**
 * Only defers to the superclass; nothing is re-read on return, so the tile visibility set in
 * onCreate stays until the activity is created again.
 */
protected void onResume() {
  super.onResume();
 
}

  
  
  
  
 /**
  * Back never returns to an earlier screen in this task; it goes to the thank-you screen instead.
  */
 @Override
    public void onBackPressed() {
       openThankYou();
    }
    
     /**
      * FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK empties the task before
      * thankYouActivity starts, so that screen is left alone in it; calling finish before
      * startActivity still lets the launch go ahead, since finish only schedules this activity's
      * end.
      */
     public void openThankYou() {

        Intent intent = new Intent(this, thankYouActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         finish();
        startActivity(intent);
    }

/**
 * The binding class routes every listed id here and the switch picks the target by view id.
 * Several cases reach the same screen and differ only by the "data" extra: Main3Activity gets "2"
 * from ll_Rslr, "10" from ll_mouza and "1" from llCustom.
 */
@OnClick({R.id.llCustom, R.id.llRegistration, R.id.ll_scheme, R.id.llLoan, R.id.llArea, R.id.llCalander, R.id.print,R.id.ll_Rslr, R.id.ll_citizen, R.id.ll_class, R.id.llWeb, R.id.llStamp, R.id.llApp, R.id.llMarket, R.id.ll_mouza, R.id.deed})
public void onClick(View view) {
  switch(view.getId()) {
   
   case R.id.ll_Rslr:{
     Intent intent = new Intent(SelectServerActivity.this, Main3Activity.class);
     intent.putExtra("data", "2");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      }break;
    case R.id.ll_citizen:{
     Intent intent = new Intent(SelectServerActivity.this, SelectLandFeatureActivity.class);
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      }break;
    case R.id.ll_class:{
     Intent intent = new Intent(SelectServerActivity.this, SelectLandClassification.class);
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      }break;
    case R.id.ll_scheme:{
     Intent intent = new Intent(SelectServerActivity.this, SelectSchemeActivity.class);
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      }break;
    case R.id.ll_mouza:{
     Intent intent = new Intent(SelectServerActivity.this, Main3Activity.class);
     intent.putExtra("data", "10");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      }break;


    case R.id.deed:{
             Intent intent = new Intent(SelectServerActivity.this, LandFeaturesActivity.class);
            intent.putExtra("data", "deed");
            startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);

        }
            break;

    // Both stored credentials must be at least two characters long: username "ab" with password
    // "xy" opens the web screen with "web", while a one-character or empty value sends the user to
    // LoginActivity with "data" "1".
    case R.id.llWeb:{
   
     if((prefs.getString2("username").length() > 1)&&(prefs.getString2("userpassword").length() > 1)) {
     Intent intent = new Intent(SelectServerActivity.this, webMainActivity.class);
     intent.putExtra("data", "web");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);}
     else
     { 
             Intent intent = new Intent(SelectServerActivity.this, LoginActivity.class);
          intent.putExtra("data", "1");
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      }
      
     } break;
     case R.id.llApp:{
   
     Intent intent = new Intent(SelectServerActivity.this, SelectGrnActivity.class);
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      } break;
     case R.id.llMarket:{
   
     Intent intent = new Intent(SelectServerActivity.this, webMainActivity.class);
     intent.putExtra("data", "market");
     startActivity(intent);
      
      
      } break;
     case R.id.llRegistration:{
   
     Intent intent = new Intent(SelectServerActivity.this, webMainActivity.class);
     intent.putExtra("data", "reg");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      } break;
     case R.id.llStamp:{
   
     Intent intent = new Intent(SelectServerActivity.this, StampDutyActivity.class);
     intent.putExtra("data", "stamp");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      } break;
     case R.id.llCustom:{
   
     Intent intent = new Intent(SelectServerActivity.this, Main3Activity.class);
     intent.putExtra("data", "1");
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      
      } break;
       case R.id.llArea:{
   
     Intent intent = new Intent(SelectServerActivity.this, AreaActivity.class);
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      } break;
       case R.id.llCalander:{
   
     Intent intent = new Intent(SelectServerActivity.this, CalanderActivity.class);
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      } break;
       case R.id.llLoan:{
   
     Intent intent = new Intent(SelectServerActivity.this, LoanActivity.class);
          startActivity(intent);
         overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      } break;
      
 
     // Uses the stored context rather than this; both refer to the same activity once onCreate has
     // run. The "ads" extra is the string "true", not a boolean.
     case R.id.print:{
   
     Intent intent = new Intent(context, savedActivity.class);
    intent.putExtra("ads", "true");
     startActivity(intent);
     overridePendingTransition(R.anim.left_in, R.anim.left_out);
      
      }break;
      
      } 
 
 
 }
 
    //------------------------------------ updateimplementation
    private void startUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // The flow starts only when an update is available and the immediate type is allowed; any other result leaves the
        // screen as it is. requestCode links the outcome to onActivityResult.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the update intent is only logged; the screen stays usable and
                // no retry follows.
                e.printStackTrace();
            }
        }
    }

    /***** Method for checking App update *****/
    public void checkForUpdate() {
        // Only a success listener is attached, so if the info request fails, no update flow starts
        // and nothing is reported.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> startUpdate(appUpdateManager, result));
    }

    /**** Intent call back on update *****/
    public static int requestCode = 91;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The parameter shadows the static field, so the field is named through the class. Any
        // result other than RESULT_OK, such as the user backing out of the immediate update, calls
        // checkForUpdate again, which relaunches the flow as long as Play still reports the update
        // as available and allowed.
        if (requestCode == SelectServerActivity.requestCode) {
            if (resultCode != RESULT_OK) checkForUpdate();
        }
        // Runs for every request code, so results meant for other requests still reach the
        // superclass.
        super.onActivityResult(requestCode, resultCode, intent);
    }


}
