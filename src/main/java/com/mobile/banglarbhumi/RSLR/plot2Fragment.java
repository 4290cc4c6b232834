package com.mobile.banglarbhumi.RSLR;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one RS/LR plot lookup result. The direction and both plot numbers arrive only through the
 * three-argument constructor.
 */
public class plot2Fragment extends Fragment {


    Context context;



    @BindView(R.id.village)
    TextView village;

    @BindView(R.id.tahsil)
    TextView tahsil;

    @BindView(R.id.jilha)
    TextView jilha;


    @BindView(R.id.txt_11)
    TextView txt11;

    @BindView(R.id.txt_12)
    TextView txt12;

    @BindView(R.id.txt_1)
    TextView txt1;

    @BindView(R.id.txt_2)
    TextView txt2;


    @BindView(R.id.label)
    TextView label;



    List items = new ArrayList<>();

    String plotType;
    String plotNo1;
    String plotNo2;


    public plot2Fragment() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records this screen's tag in the shared RSLRActivity field each time this override runs.
        RSLRActivity.currentFragmentTag = "plotFragment";

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        try {

            // "1" means the first number is RS and the second LR. Any other value swaps the
            // headings. A recreated fragment gets plotType back from its arguments (onCreate).
            if(plotType.equalsIgnoreCase("1")) {    // rs -> lr


                label.setText("RS - LR Plot Information");

                txt1.setText("RS Plot No.");
                txt2.setText("LR Plot No.");

            }
            else {      // lr -> rs


                label.setText("LR - RS Plot Information");
                txt1.setText("LR Plot No.");
                txt2.setText("RS Plot No.");

            }


            txt11.setText(plotNo1);
            txt12.setText(plotNo2);



        } catch (Exception e) {

            e.printStackTrace();


        }



        // These lines sit outside the try, so the location lines are filled even when the block
        // above fails. selectedTahsilName holds the tahsil name that tahsil2Fragment writes, and
        // selectedVillageName holds the village name that village2Fragment writes.
        jilha.setText(RSLRActivity.selectedDistrictName);
        tahsil.setText(RSLRActivity.selectedTahsilName);
        village.setText(RSLRActivity.selectedVillageName);



    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String[] plot = getArguments().getStringArray("plot");
            plotType = plot[0];
            plotNo1 = plot[1];
            plotNo2 = plot[2];
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_plot, container, false);
        // The TextViews must be bound here, before onViewCreated writes to them.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        context = null;

    }

    /**
     * The caller picks the direction: "1" for RS to LR.
     */
    public plot2Fragment(String plotType, String plotNo1, String plotNo2) {

        this.plotType = plotType;

        this.plotNo1 = plotNo1;
        this.plotNo2 = plotNo2;
        // Also kept in the arguments, which a fragment the system recreates (through the
        // no-argument constructor) gets back.
        Bundle args = new Bundle();
        args.putStringArray("plot", new String[]{plotType, plotNo1, plotNo2});
        setArguments(args);

    }





}
