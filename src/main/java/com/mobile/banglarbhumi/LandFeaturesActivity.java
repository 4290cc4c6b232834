/*
 * Shows a menu of tappable rows, most of which open fixed web pages. Fourteen rows each start
 * webMainActivity with "data" set to "url" and a hard-coded page address in "url". mkt3 instead
 * sends "data" set to "market" with no address, and deedv opens no screen but hides the main panel
 * and shows main2. Back, from either the key or the toolbar arrow, first returns from main2 to
 * main and leaves the screen only when main2 is not visible.
 */
package com.mobile.banglarbhumi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LandFeaturesActivity extends AppCompatActivity {

    Context context;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate; each TextView acts as a
     * tappable row.
     */
    @BindView(2131296424)
    TextView corr;
    @BindView(2131296440)
    TextView deed;
    @BindView(2131296441)
    TextView deed2;
    @BindView(2131296442)
    TextView deedv;
    @BindView(2131296499)
    TextView epay;
    @BindView(2131296604)
    TextView list1;
    @BindView(2131296605)
    TextView list2;
    /**
     * main and main2 are the two panels; the deedv listener and onBackPressed always swap them as
     * a pair.
     */
    @BindView(2131296669)
    LinearLayout main;
    @BindView(2131296670)
    LinearLayout main2;
    @BindView(2131296700)
    TextView mkt1;
    @BindView(2131296701)
    TextView mkt2;
    @BindView(2131296702)
    TextView mkt3;
    @BindView(2131296742)
    TextView name;
    @BindView(2131296811)
    TextView prop;
    @BindView(2131296842)
    TextView reg1;
    @BindView(2131296843)
    TextView reg2;
    @BindView(2131296911)
    TextView stamp;
    @BindView(2131296919)
    TextView status;
    @BindView(2131296985)
    Toolbar toolbar;

    /**
     * Two-level back: when main2 is visible it returns to main and stays on this screen, otherwise
     * the default handling finishes the activity. Example: tapping deedv and then back shows main
     * again, and a second back leaves.
     */
    public void onBackPressed() {

        if (this.main2.getVisibility() == View.VISIBLE) {
            this.main2.setVisibility(View.GONE);
            this.main.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_land_features);
        ButterKnife.bind(this);
        // The toolbar arrow goes through the same two-level back logic as the back key.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Stored for later use; the link listeners refer to LandFeaturesActivity.this directly
        // instead.
        this.context = this;


        // Each link row sends the same two extras, "data" with the value "url" and "url" with the
        // full page address, in a fresh explicit intent.
        this.reg1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                // Page addresses are literals in each listener and are not read from resources or
                // settings, so changing a destination means editing the string here.
                i.putExtra("url", "https://wbregistration.gov.in/(S(vzfh3pp40xrmoyveq4nhflib))/index/Search_By_Name_new.aspx?SearchingFrom=WS");
                startActivity(i);
            }
        });
        // Same pattern as reg1, with a different fixed page.
        this.stamp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/mobile/m_sd_fee_calculator.aspx");
                startActivity(i);
            }
        });
        this.reg2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/mobile/m_index_search_by_property.aspx?SearchingFrom=WS");
                startActivity(i);
            }
        });
        this.deed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/mobile/m_status_of_deed.aspx");
                startActivity(i);
            }
        });
        this.deed2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/mobile/m_index_search_by_queryno_deedno.aspx");
                startActivity(i);
            }
        });
        this.mkt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/mobile/m_mv_aprt.aspx");
                startActivity(i);
            }
        });
        this.mkt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(pe3p051xnngqrdto1k1nrstw))/mobile/m_mv_land.aspx");
                startActivity(i);
            }
        });
        this.list1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(s0ucnsippbvzw0cnlx5yoijy))/deedWritersList.aspx");
                startActivity(i);
            }
        });
        this.list2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(pok3mmlrqqmigrlr3hm1hgfx))/copyWritersList.aspx");
                startActivity(i);
            }
        });
        // The only row that stays on this screen: it swaps the panels instead of starting an
        // activity, so back then returns to main.
        this.deedv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                main.setVisibility(View.GONE);
                main2.setVisibility(View.VISIBLE);
            }
        });
        // Unlike the reg1 row, this address ends in itype=L; the query string is what tells the
        // two name-search rows apart.
        this.name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);
                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(jhd4pkz03al4w0o4hxi23oa0))/index/Search_By_Name_new.aspx?itype=L");
                startActivity(i);
            }
        });
        // Uses the same itype=L query as the name row, but on the property search page.
        this.prop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(edjkgjf140j3ww141ptsrbdp))/index/Search_By_Property_new.aspx?itype=L");
                startActivity(i);
            }
        });
        this.corr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(cocu01x1j41eseoigvhszc2u))/LegacyDeed/StatusofLegacyPrayer.aspx");
                startActivity(i);
            }
        });
        this.status.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(ju1mibp3d5ksbjmilj5nzrxn))/index/Search_Availability_Status.aspx");
                startActivity(i);
            }
        });
        this.epay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "url");
                i.putExtra("url", "https://wbregistration.gov.in/(S(b3kbffpgxlm4g0syuxsvqj1b))/ePayment/Grips_Payment_Status.aspx");
                startActivity(i);
            }
        });
        // Sends "data" set to "market" and no "url" extra, so webMainActivity gets a different
        // kind of request from every other row here.
        this.mkt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(LandFeaturesActivity.this, webMainActivity.class);

                i.putExtra("data", "market");

                startActivity(i);
            }
        });
    }
}
