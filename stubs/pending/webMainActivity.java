/* Build placeholder on branch accounts only: the screen webMainActivity is written on branch web; LoginActivity and ForgetPasswordActivity only name it in the Intents they start. Dropped when that branch is merged. */
package com.mobile.banglarbhumi;

import androidx.appcompat.app.AppCompatActivity;

public class webMainActivity extends AppCompatActivity {
}
