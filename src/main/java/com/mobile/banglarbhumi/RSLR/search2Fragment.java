/*
 * Collects an RS or LR plot number from the user and hands it to the host activity as a search
 * request. The two radio buttons set plotType, the two text fields make up the plot number, and
 * the search button joins them and calls onSearch on the activity, which onAttach requires to
 * implement SearchListener. The district, tahsil and village names chosen on earlier screens are
 * read from RSLRActivity and shown as context.
 */
package com.mobile.banglarbhumi.RSLR;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.R;

public class search2Fragment extends Fragment {

    @BindView(R.id.btn_search)
    Button btnSearch;

    @BindView(R.id.radio_1)
    RadioButton radio1;

    @BindView(R.id.radio_main)
    RadioGroup radioGrpMain;

    @BindView(R.id.radio_2)
    RadioButton radio2;

    @BindView(R.id.edtTxt_1)
    EditText edtTxt1;

    @BindView(R.id.edtTxt_2)
    EditText edtTxt2;

    @BindView(R.id.village)
    TextView village;

    @BindView(R.id.label_2)
    TextView label_2;

    @BindView(R.id.tahsil)
    TextView tahsil;

    @BindView(R.id.jilha)
    TextView jilha;



    @BindView(R.id.scroll)
    ScrollView scroll;



    /**
     * Starts at 1, the RS-to-LR mode, and changes only when a radio button becomes checked. The
     * listeners ignore the unchecked event, because the other button's checked event already sets
     * the new value.
     */
    int plotType = 1;   // 1 - rs to lr     2 - lr to rs

    @Override
    public void onResume() {
        super.onResume();

        // The fields are emptied on every resume, so a number typed before the fragment left the
        // screen is gone when it returns.
        edtTxt1.setText("");
        edtTxt2.setText("");

        RSLRActivity.currentFragmentTag = "searchFragment";

    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    plotType = 1;
            }
        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    plotType = 2;
            }
        });

        jilha.setText(RSLRActivity.selectedDistrictName);
        tahsil.setText(RSLRActivity.selectedTahsilName);
        village.setText(RSLRActivity.selectedVillageName);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first field is required. An empty second field is sent as 0, so '12'
                // and '' give '12/0', while '12' and '3' give '12/3'. Text is not trimmed, so a
                // field holding only spaces counts as filled.
                if (edtTxt1.getText().toString().length() > 0) {

                    if (edtTxt2.getText().toString().length() == 0)
                        searchListener.onSearch(plotType, edtTxt1.getText().toString() + "/" + 0);
                    else
                        searchListener.onSearch(plotType, edtTxt1.getText().toString() + "/" + edtTxt2.getText().toString());

                } else {

                    LoginHelper.showLongToast(view.getContext(), "Please enter Plot No ...");
                }

            }
        });



    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException when the host does not implement SearchListener, so
        // the host must implement it.
        searchListener = (SearchListener) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Implemented by the host activity to receive the search request.
     */
    public interface SearchListener {

        void onSearch(int plotType, String plotNo);
    }

    private SearchListener searchListener;


}
