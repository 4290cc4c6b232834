/* Build placeholder on branch accounts only: the screen Main3Activity is written on branch third; LoginActivity and ForgetPasswordActivity only name it in the Intents they start. Dropped when that branch is merged. */
package com.mobile.banglarbhumi.third;

import androidx.appcompat.app.AppCompatActivity;

public class Main3Activity extends AppCompatActivity {
}
