/* Build placeholder on branch accounts only: the screen SelectLandFeatureActivity2 is written on another branch; LoginActivity and ForgetPasswordActivity only name it in the Intents they start. Dropped when that branch is merged. */
package com.mobile.banglarbhumi;

import androidx.appcompat.app.AppCompatActivity;

public class SelectLandFeatureActivity2 extends AppCompatActivity {
}
