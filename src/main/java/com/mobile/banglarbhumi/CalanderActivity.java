/*
 * Shows the activity_calander layout and wires the toolbar's navigation button to finish, which
 * closes only this screen and returns to the screen that started it.
 */
package com.mobile.banglarbhumi;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A month calendar under a toolbar; the toolbar's navigation closes the screen.
 */
public class CalanderActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calander);
        // Looked up by hand after setContentView; before that call, findViewById has no layout to
        // search.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
