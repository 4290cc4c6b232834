/*
 * Shows one khata search result. The first entry of a JSON "result" array fills the owner fields,
 * and the district, tahsil and village names come from static Main2Activity fields. The JSON
 * string reaches the fragment through the one-argument constructor, which also puts it in the
 * arguments. onCreate reads it back from there, so an instance rebuilt through the no-argument
 * constructor shows the same data. The search button forwards to the host, which is cast to
 * SearchListener in onAttach.
 */
package com.mobile.banglarbhumi.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class khata2Fragment extends Fragment {
    @BindView(R.id.btn_search)
    Button btnSearch;
    Context context;
    @BindView(R.id.jilha)
    TextView jilha;
    private SearchListener listener;
    String jsonData;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.txt1_address)
    TextView txt1Address;
    @BindView(R.id.txt1_father)
    TextView txt1Father;
    @BindView(R.id.txt1_land)
    TextView txt1Land;
    @BindView(R.id.txt1_owner_name)
    TextView txt1OwnerName;
    @BindView(R.id.txt1_owner_type)
    TextView txt1OwnerType;
    @BindView(R.id.txt1_plots)
    TextView txt1Plots;
    @BindView(R.id.village)
    TextView village;

    public interface SearchListener {
        void onSearch();
    }

    public khata2Fragment() {
    }

    public khata2Fragment(String jsonData) {
        this.jsonData = jsonData;
        // Also kept in the arguments, which a fragment the system recreates (through the
        // no-argument constructor) gets back.
        Bundle args = new Bundle();
        args.putString("jsonData", jsonData);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        Main2Activity.currentFragment = "khataFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        try {
            // "result" may hold an array or a string of array text: getString returns the value's
            // text either way, and that text is parsed again here.
            JSONObject obj = new JSONObject(this.jsonData);
            // Only the first record is shown; an empty array makes getJSONObject(0) throw, which
            // the catch below handles.
            JSONObject object = new JSONArray(obj.getString("result")).getJSONObject(0);
            this.txt1OwnerName.setText(object.getString("OwnerName"));
            this.txt1OwnerType.setText(object.getString("OwnerType"));
            this.txt1Father.setText(object.getString("GurdianName"));
            this.txt1Address.setText(object.getString("Address"));
            this.txt1Land.setText(object.getString("TotalArea"));
            this.txt1Plots.setText(object.getString("NoOfPlots"));


        } catch (JSONException e) {
            // Fields already set keep their text, the rest keep the layout's defaults, and the
            // setup below still runs.
            e.printStackTrace();
        }

        this.recyclerList.setHasFixedSize(true);
        this.recyclerList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // These are read once, when the view is created, so they show whatever the earlier screens
        // stored before this fragment appeared.
        this.jilha.setText(Main2Activity.districtName);
        this.tahsil.setText(Main2Activity.tahsilName);
        this.village.setText(Main2Activity.villageName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (SearchListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, for example after the no-argument constructor, jsonData keeps
        // whatever it held before, which is null for a fresh instance.
        if (getArguments() != null)
            this.jsonData = getArguments().getString("jsonData");
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked() {
        // Calls whichever host onAttach stored.
        this.listener.onSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_khata2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
}
