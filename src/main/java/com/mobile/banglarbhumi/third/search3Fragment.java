/*
 * Collects a record option, a search type and one or two numbers and hands them to the host
 * activity as a single query string through SearchListener; the fragment makes no request itself.
 * radio1 to radio3 set selectedOption to 0, 1 or 2, and radio21 and radio22 set searchType to 1 or
 * 2 and relabel the first field. onAttach must run before the button is used, since the click
 * handler calls the listener it stores. The location labels come from static fields of
 * Main3Activity.
 */
package com.mobile.banglarbhumi.third;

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

/**
 * Fragment to select a record type and enter a Khatian or Plot number to search
 */
public class search3Fragment extends Fragment {

    @BindView(R.id.edtTxt1)
    EditText edtTxt1;
    @BindView(R.id.edtTxt2)
    EditText edtTxt2;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio21)
    RadioButton radio21;
    @BindView(R.id.radio22)
    RadioButton radio22;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    @BindView(R.id.radioGrpSec)
    RadioGroup radioGrpSec;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.label_2)
    TextView label_2;

    private SearchListener listener;

    /**
     * This interface is implemented by the host activity,
     * called when the search button is clicked
     */
    public interface SearchListener {
        /**
         * mode is selectedOption (0 to 2), searchType is 1 or 2, and query joins both fields with
         * a slash, using 0 when the second field is empty.
         */
        void onSearchRequested(int mode, int searchType, String query);
    }

    /**
     * search type: 1 => Khatian No, 2 => Plot No
     */
    int searchType = 1;

    // 0, 1 or 2 as chosen with radio1, radio2 or radio3
    int selectedOption = 0;

    /**
     * Clears the search fields and marks the search screen as current
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties both fields; the radio choices, selectedOption and searchType keep
        // their values.
        edtTxt1.setText("");
        edtTxt2.setText("");

        // Same shared flag that the other search screens set to tell the host which screen is in
        // front.
        Main3Activity.currentFragment = "searchFragment";
    }

    /**
     * Sets up the radio buttons, location labels and search button
     *
     * @param view               view created
     * @param savedInstanceState saved state, if any
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unchecking also fires this listener with false, so only the newly checked button changes
        // selectedOption.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedOption = 0;
                }
            }
        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedOption = 1;
                }
            }
        });

        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedOption = 2;
                }
            }
        });

        radio21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The label matches the toast shown below when the field is empty and
                    // searchType is 1.
                    label_2.setText("Khatian No:");
                    searchType = 1;
                }
            }
        });

        radio22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    label_2.setText("Plot No:");
                    searchType = 2;
                }
            }
        });

        // Resets the option to 0 each time the view is created; it changes only when radio1,
        // radio2 or radio3 becomes checked.
        selectedOption = 0;

        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, "45" with an empty second field sends "45/0", and "45" with "2"
                // sends "45/2".
                if (edtTxt1.getText().toString().length() > 0) {
                    if (edtTxt2.getText().toString().length() == 0) {
                        listener.onSearchRequested(selectedOption, searchType, edtTxt1.getText().toString() + "/0");
                    } else {
                        listener.onSearchRequested(selectedOption, searchType, edtTxt1.getText().toString() + "/" + edtTxt2.getText().toString());
                    }
                } else {
                    // The message for an empty first field follows searchType: 1 asks for Khatian
                    // No, any other value asks for Plot No.
                    if (searchType == 1) {
                        LoginHelper.showLongToast(v.getContext(), "Please enter Khatian No ...");
                    } else {
                        LoginHelper.showLongToast(v.getContext(), "Please enter Plot No ...");
                    }
                }
            }
        });
    }

    /**
     * Sets the host activity as listener
     *
     * @param context the host activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement SearchListener.
        listener = (SearchListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_search3, container, false);
        // Fills the @BindView fields through search3Fragment_ViewBinding before onViewCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }
}
