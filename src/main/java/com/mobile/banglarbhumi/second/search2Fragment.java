/*
 * Search form. Two radio buttons set searchType to 1 or 2, swap the label between "Khatian No:"
 * and "Plot No:", and report the type to the host at once. The search button joins the two text
 * fields into one slash-separated query and passes it, with the type, to the host's startSearch.
 * The host activity must implement SearchListener. Both fields are emptied on each resume, and the
 * three place labels come from Main2Activity's static names.
 */
package com.mobile.banglarbhumi.second;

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

public class search2Fragment extends Fragment {


    @BindView(2131296377)
    Button btnSearch;
    @BindView(2131296479)
    EditText edtTxt1;
    @BindView(2131296480)
    EditText edtTxt2;
    private SearchListener listener;
    @BindView(2131296587)
    TextView label_2;
    @BindView(2131296827)
    RadioButton radio1;
    @BindView(2131296828)
    RadioButton radio2;
    @BindView(2131296814)
    RadioGroup radioGrpMain;
    /**
     * Starts at 1 from the constructor and changes only when a radio button becomes checked. It
     * also chooses which empty-field toast appears.
     */
    int searchType;
    @BindView(2131296862)
    ScrollView scroll;

    @BindView(2131297061)
    TextView village;

    @BindView(2131296943)
    TextView tahsil;

    @BindView(2131296581)
    TextView jilha;


    /**
     * Implemented by the host activity, which this fragment casts in onAttach.
     */
    public interface SearchListener {
        void setSearchType(int i);

        void startSearch(int searchType, String query);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing both fields on each resume means a return to this screen starts from an empty
        // form.
        this.edtTxt1.setText("");
        this.edtTxt2.setText("");
        Main2Activity.currentFragment = "searchFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Acts only when this button becomes checked, not when it is unchecked.
                if (z) {
                    search2Fragment.this.label_2.setText("Khatian No:");
                    search2Fragment.this.searchType = 1;
                    search2Fragment.this.listener.setSearchType(search2Fragment.this.searchType);
                }
            }
        });
        this.radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    search2Fragment.this.label_2.setText("Plot No:");
                    search2Fragment.this.searchType = 2;
                    search2Fragment.this.listener.setSearchType(search2Fragment.this.searchType);
                }
            }
        });
        jilha.setText(Main2Activity.districtName);
        tahsil.setText(Main2Activity.tahsilName);
        village.setText(Main2Activity.villageName);
        this.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first field is required, and a blank second field is sent as 0. For example,
                // first "12" and second "" gives "12/0", while second "3" gives "12/3". Lengths
                // are checked without trimming, so spaces count as input.
                if (search2Fragment.this.edtTxt1.getText().toString().length() > 0) {
                    if (search2Fragment.this.edtTxt2.getText().toString().length() == 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(search2Fragment.this.edtTxt1.getText().toString());
                        sb.append("/0");
                        search2Fragment.this.listener.startSearch(search2Fragment.this.searchType, sb.toString());
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(search2Fragment.this.edtTxt1.getText().toString());
                        sb2.append("/");
                        sb2.append(search2Fragment.this.edtTxt2.getText().toString());
                        search2Fragment.this.listener.startSearch(search2Fragment.this.searchType, sb2.toString());
                    }
                } else if (search2Fragment.this.searchType == 1) {
                    LoginHelper.showLongToast(view.getContext(), "Please enter Khatian No ...");
                } else {
                    LoginHelper.showLongToast(view.getContext(), "Please enter Plot No ...");
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement SearchListener.
        this.listener = (SearchListener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492951, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public search2Fragment() {
        this.searchType = 1;
    }
}
