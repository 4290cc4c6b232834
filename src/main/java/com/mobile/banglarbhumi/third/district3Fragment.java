/*
 * Lets the user pick a district, then a block, then a village (mouza) from three searchable list
 * dialogs, in English, Bengali or Hindi. District and block data come from JSON arrays held
 * statically on Main3Activity. Villages are read from a per-district JSON asset and filtered by
 * block code. Each pick is written to Main3Activity's static fields and to Main3Activity.prefs,
 * and it clears the saved keys of the levels below it, so picks go district, block, village in
 * that order. The label lists shown in the dialogs are rebuilt inside Handler-delayed runnables.
 * On view creation the saved language and labels are restored without reloading those lists.
 */
package com.mobile.banglarbhumi.third;

import model.TahsilItem;
import model.VillageItem;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hosting Context must implement OnSearchRequestListener, because onAttach casts it. The
 * language field is static, so one value is shared by every instance of this fragment.
 */
public class district3Fragment extends Fragment {

    // 1 = English, 2 = Bengali, 3 = Hindi
    static int language = 2; //BENGALI
    @BindView(R.id.spin_d)
    TextView spin_d;

    @BindView(R.id.spin_t)
    TextView spin_t;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    Context context;
    @BindView(R.id.btn_search)
    Button btn_search;

    /**
     * Implemented by the host Context; the search button calls openSearchForType(1) on it and
     * passes no other type.
     */
    public interface OnSearchRequestListener {
        void openSearchForType(int type);
    }

    private OnSearchRequestListener listener;
    @BindView(R.id.spin_v)
    TextView spin_v;

    int selectedIndex = 0;
    /**
     * Display labels of the form "n) name [ code ]". Each label's index equals the index of its
     * entry in Main3Activity.districts, and the click handler uses indexOf on these labels to map
     * a filtered row back to that entry.
     */
    ArrayList districts = new ArrayList<String>();
    /**
     * Labels for Main3Activity.tahsilList, kept index-aligned with it in the same way as
     * districts.
     */
    ArrayList tahsils = new ArrayList<String>();
    /**
     * Labels for Main3Activity.villages, index-aligned with it; loadVillages fills them.
     */
    ArrayList villages = new ArrayList<String>();

    /**
     * Reads the whole asset named "Schema BCODE (disCode).json" as UTF-8 text; for example,
     * disCode "7" opens "Schema BCODE (7).json". Returns null when the asset can't be opened or
     * read.
     */
    public String loadSchemaJson(String disCode) {
        String json;
        try {
            InputStream is = context.getAssets().open("Schema BCODE" + " (" + disCode + ").json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Does nothing when districts is empty, so callers fill it first through refreshDistrictList.
     * A new Dialog is built on every call; it sits at the top with a transparent background and
     * resizes rather than being covered when the keyboard opens.
     */
    public void showDistrictDialog() {
        if (districts.size() > 0) {
            final Dialog dialog =  new Dialog(context);
            dialog.setContentView(R.layout.item_dialog_local_list);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            EditText etSearch = dialog.findViewById(R.id.etSearch);
            ListView listView = dialog.findViewById(R.id.listView);

            etSearch.setHint("Search district here");
            tvTitle.setText("Select District");

            // The adapter wraps the districts list itself, so typing in the search box changes
            // adapter positions but never the label strings.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_list, districts);
            listView.setAdapter(adapter);

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // filter your list from your input
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                    // position is a row in the possibly filtered adapter, so the label is found in
                    // the unfiltered districts list with indexOf. For example, if the filter
                    // leaves "3) X [ 12 ]" as row 0, indexOf gives 2 and
                    // Main3Activity.districts.get(2) is used. Labels can't collide because each
                    // carries its own number.
                    if (language == 1){
                        Main3Activity.districtName = Main3Activity.districts.get(districts.indexOf(adapter.getItem(position))).getEnglishName();
                    } else if (language == 3){
                        Main3Activity.districtName = Main3Activity.districts.get(districts.indexOf(adapter.getItem(position))).getHindiName();
                    } else {
                        Main3Activity.districtName = Main3Activity.districts.get(districts.indexOf(adapter.getItem(position))).getBengaliName();
                    }
                    Main3Activity.districtCode = Main3Activity.districts.get(districts.indexOf(adapter.getItem(position))).getCode();
                    spin_d.setText(adapter.getItem(position));

                    // Saves the chosen district's label, code, name and index "dis1". It then
                    // clears every tahsil and village key, since those belonged to the previous
                    // district.
                    Main3Activity.prefs.putString("spin_district", adapter.getItem(position));
                    Main3Activity.prefs.putString("dis", Main3Activity.districts.get(districts.indexOf(adapter.getItem(position))).getCode());
                    Main3Activity.prefs.putString("district", Main3Activity.districtName);
                    Main3Activity.prefs.putInt("dis1", districts.indexOf(adapter.getItem(position)));
                    Main3Activity.prefs.putString("spin_tahsil", null);
                    Main3Activity.prefs.putString("tahsil", null);
                    Main3Activity.prefs.putString("tah", null);

                    Main3Activity.prefs.putString("spin_village", null);
                    Main3Activity.prefs.putString("village", null);
                    Main3Activity.prefs.putString("vil", null);

                    dialog.dismiss();

                    // Must run after "dis1" is saved, because loadTahsils reads that index to find
                    // the district's dcode. With 0 it rebuilds the block labels without opening a
                    // picker.
                    loadTahsils(0);
                }
            });

        }
    }

    /**
     * Same dialog as showDistrictDialog, but over the block labels; it does nothing when tahsils
     * is empty.
     */
    public void showTahsilDialog() {
        if (tahsils.size() > 0) {
            final Dialog dialog =  new Dialog(context);
            dialog.setContentView(R.layout.item_dialog_local_list);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            EditText etSearch = dialog.findViewById(R.id.etSearch);
            ListView listView = dialog.findViewById(R.id.listView);

            etSearch.setHint("Search tashil here");
            tvTitle.setText("Select Tahsil");

            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_list, tahsils);
            listView.setAdapter(adapter);

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // filter your list from your input
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                    if (language == 1){
                        // The filtered row is mapped back through indexOf on tahsils to the
                        // matching Main3Activity.tahsilList entry, as in the district picker.
                        Main3Activity.blockName = Main3Activity.tahsilList.get(tahsils.indexOf(adapter.getItem(position))).getEnglishName();
                    } else if (language == 3){
                        Main3Activity.blockName = Main3Activity.tahsilList.get(tahsils.indexOf(adapter.getItem(position))).getHindiName();
                    } else {
                        Main3Activity.blockName = Main3Activity.tahsilList.get(tahsils.indexOf(adapter.getItem(position))).getBengaliName();
                    }

                    // Must be set before loadVillages, which filters villages by blockCode.
                    // districtCode comes from the earlier district choice.
                    Main3Activity.blockCode = Main3Activity.tahsilList.get(tahsils.indexOf(adapter.getItem(position))).getCode();
                    spin_t.setText(adapter.getItem(position));

                    // Saves the block and clears only the village keys; the district keys stay as
                    // they are.
                    Main3Activity.prefs.putString("spin_tahsil", adapter.getItem(position));
                    Main3Activity.prefs.putString("tah", Main3Activity.tahsilList.get(tahsils.indexOf(adapter.getItem(position))).getCode());
                    Main3Activity.prefs.putString("tahsil", Main3Activity.blockName);
                    Main3Activity.prefs.putString("spin_village", null);
                    Main3Activity.prefs.putString("village", null);
                    Main3Activity.prefs.putString("vil", null);

                    dialog.dismiss();

                    // Rebuilds the village labels for the new block without opening the village
                    // picker.
                    loadVillages(0);
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes it records itself as current in a static field on
        // Main3Activity.
        Main3Activity.currentFragment = "districtFragment";
    }

    /**
     * Same dialog over the village labels. Choosing a village is the last step, so nothing is
     * cleared or loaded after it.
     */
    public void showVillageDialog() {
        if (villages.size() > 0) {
            final Dialog dialog =  new Dialog(context);
            dialog.setContentView(R.layout.item_dialog_local_list);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            EditText etSearch = dialog.findViewById(R.id.etSearch);
            ListView listView = dialog.findViewById(R.id.listView);

            etSearch.setHint("Search village here");
            tvTitle.setText("Select Village");

            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_list, villages);
            listView.setAdapter(adapter);

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // filter your list from your input
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                    // Village names were already read in the current language by loadVillages, so
                    // no language branch is needed here.
                    Main3Activity.mouzaName = Main3Activity.villages.get(villages.indexOf(adapter.getItem(position))).getName();
                    Main3Activity.mouzaCode = Main3Activity.villages.get(villages.indexOf(adapter.getItem(position))).getCode();
                    spin_v.setText(adapter.getItem(position));

                    Main3Activity.prefs.putString("spin_village", adapter.getItem(position));
                    Main3Activity.prefs.putString("vil", Main3Activity.villages.get(villages.indexOf(adapter.getItem(position))).getCode());
                    Main3Activity.prefs.putString("village", Main3Activity.mouzaName);

                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Resets the whole chain: all three label lists, Main3Activity.tahsilList and villages, and
     * every saved district, block and village key. It then rebuilds the district labels in the
     * current language. The work runs 200 ms later on the thread that called this method.
     * openDialog == 1 opens the picker once the list is rebuilt.
     */
    public void refreshDistrictList(final int openDialog) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                spin_d.setText(" - - Select District / জেলা - - ");
                districts.clear();
                Main3Activity.tahsilList.clear();
                spin_t.setText("");
                tahsils.clear();
                Main3Activity.villages.clear();
                spin_v.setText("");
                villages.clear();

                Main3Activity.prefs.putString("spin_district", null);
                Main3Activity.prefs.putString("district", null);
                Main3Activity.prefs.putString("dis", null);
                Main3Activity.prefs.putString("dis1", null);

                Main3Activity.prefs.putString("spin_tahsil", null);
                Main3Activity.prefs.putString("tahsil", null);
                Main3Activity.prefs.putString("tah", null);

                Main3Activity.prefs.putString("spin_village", null);
                Main3Activity.prefs.putString("village", null);
                Main3Activity.prefs.putString("vil", null);

                if (language == 1) {
                    for (int i = 0; i < Main3Activity.districts.size(); i++) {
                        // For i = 0 the label reads "1) <name> [ <code> ]"; only the name part
                        // changes with the language.
                        districts.add((i + 1) + ") "+Main3Activity.districts.get(i).getEnglishName() + " [ " + Main3Activity.districts.get(i).getCode() + " ]");
                    }
                } else if (language == 2) {
                    for (int i = 0; i < Main3Activity.districts.size(); i++) {
                        districts.add((i + 1) + ") "+Main3Activity.districts.get(i).getBengaliName() + " [ " + Main3Activity.districts.get(i).getCode() + " ]");
                    }
                } else if (language == 3) {
                    for (int i = 0; i < Main3Activity.districts.size(); i++) {
                        districts.add((i + 1) + ") "+Main3Activity.districts.get(i).getHindiName() + " [ " + Main3Activity.districts.get(i).getCode() + " ]");
                    }
                }

                // If Main3Activity.districts is empty, districts stays empty and showDistrictDialog does
                // nothing.
                if (openDialog == 1) {
                    showDistrictDialog();
                }
            }
        }, 200);
    }

    /**
     * Refills Main3Activity.tahsilList with every block whose dcode matches the district at saved
     * index "dis1" of districtArray. The match ignores case. This assumes districtArray and
     * Main3Activity.districts share one order. Old village data is cleared first because it belonged to the
     * previous block.
     */
    public void loadTahsils(final int openDialog) {
        Main3Activity.tahsilList.clear();
        Main3Activity.villages.clear();
        spin_v.setText("");
        villages.clear();

        // The district's dcode is looked up in districtArray again on each pass. A block object
        // missing any key that is read throws JSONException; that block is skipped and the loop
        // goes on with the next.
        for (int i = 0; i < Main3Activity.tahsilArray.length(); i++) {
            try {
                JSONObject blockObj = Main3Activity.tahsilArray.getJSONObject(i);
                if (Main3Activity.districtArray.getJSONObject(Main3Activity.prefs.getIntOrZero("dis1")).getString("dcode").equalsIgnoreCase(blockObj.getString("dcode"))) {
                    Main3Activity.tahsilList.add(new TahsilItem(blockObj.getString("dcode"), blockObj.getString("tcode"),
                            blockObj.getString("bname"), blockObj.getString("hname"), blockObj.getString("ename")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The labels are rebuilt 250 ms later on the calling thread's looper. With openDialog == 1
        // the block picker opens then, but only if at least one block matched.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                spin_t.setText(" - - Select Block / ব্লক - - ");

                tahsils.clear();
                if (language == 1) {
                    for (int i = 0; i < Main3Activity.tahsilList.size(); i++) {
                        tahsils.add((i + 1) + ") " + Main3Activity.tahsilList.get(i).getEnglishName() + " [ " + Main3Activity.tahsilList.get(i).getCode() + " ]");
                    }
                } else if (language == 2) {
                    for (int i = 0; i < Main3Activity.tahsilList.size(); i++) {
                        tahsils.add((i + 1) + ") " + Main3Activity.tahsilList.get(i).getBengaliName() + " [ " + Main3Activity.tahsilList.get(i).getCode() + " ]");
                    }
                } else if (language == 3) {
                    for (int i = 0; i < Main3Activity.tahsilList.size(); i++) {
                        tahsils.add((i + 1) + ") "+Main3Activity.tahsilList.get(i).getHindiName() + " [ " + Main3Activity.tahsilList.get(i).getCode() + " ]");
                    }

                }

                if (openDialog == 1) {
                    showTahsilDialog();
                }
            }
        }, 250);

    }

    /**
     * Loads the villages of the current district's asset whose "bid" equals blockCode. The match
     * ignores case.
     */
    public void loadVillages(final int openDialog) {

        Main3Activity.villages.clear();
        try {
            // districtCode is parsed to an int and turned back into text, so a code such as "07"
            // becomes "7" in the asset name. A non-numeric code throws NumberFormatException,
            // which the final catch swallows; Main3Activity.villages is then left empty and the
            // delayed label rebuild is skipped.
            JSONArray villageArray = new JSONArray(loadSchemaJson(Integer.parseInt(Main3Activity.districtCode) + ""));

            Main3Activity.villages.clear();
            for (int index = 0; index < villageArray.length(); index++) {
                try {
                    JSONObject schObj = villageArray.getJSONObject(index);
                    // A village object missing "bid", "vid" or the key for the current language
                    // throws JSONException and is skipped.
                    if (schObj.getString("bid").equalsIgnoreCase(Main3Activity.blockCode)) {
                        String villageCode = "", villageName = "";
                        villageCode = schObj.getString("vid");

                        // Language 1 reads "en", 2 reads "bn", and any other value reads "hi".
                        if (language == 1) {
                            villageName = schObj.getString("en");
                        } else if (language == 2) {
                            villageName = schObj.getString("bn");
                        } else {
                            villageName = schObj.getString("hi");
                        }
                        Main3Activity.villages.add(new VillageItem(villageCode, villageName));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // 250 ms later the village labels are rebuilt from Main3Activity.villages, and the picker
                    // opens if it was requested.
                    spin_v.setText(" - - Select Mouza / মৌজা - - ");
                    villages.clear();
                    for (int i = 0; i < Main3Activity.villages.size(); i++) {
                        villages.add((i + 1) + ") " + Main3Activity.villages.get(i).getName() + " [ " + Main3Activity.villages.get(i).getCode() + " ]");
                    }

                    if (openDialog == 1) {
                        showVillageDialog();
                    }
                }
            }, 250);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    /**
     * Each of the three label views opens its picker at once if its labels are loaded. Otherwise
     * it loads them with openDialog 1, and the picker opens after the delayed rebuild. The restore
     * in onCreateView does not fill these lists, so after it the first tap on each view takes the
     * load path.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spin_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (districts.size() > 0) {
                    showDistrictDialog();
                } else {
                    refreshDistrictList(1);
                }
            }
        });

        spin_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tahsils.size() > 0) {
                    showTahsilDialog();
                } else {
                    // loadTahsils uses the saved "dis1" index to decide which district's blocks to
                    // list.
                    loadTahsils(1);
                }
            }
        });

        spin_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (villages.size() > 0) {
                    showVillageDialog();
                } else {
                    loadVillages(1);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host doesn't implement OnSearchRequestListener. The
        // Context is kept for asset reads and dialogs until onDetach.
        listener = (OnSearchRequestListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_plot3, container, false);
        // Fills the @BindView fields from the inflated view; every listener and the restore below
        // need them set.
        ButterKnife.bind(this, view);

        selectedIndex = 0;
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // isPressed is true only while the user touches the button. The setChecked
                    // calls further down, which restore the saved language, therefore fire this
                    // listener without resetting anything. A real switch saves the language and
                    // resets the whole chain, because the existing labels are in the old language.
                    if (buttonView.isPressed() == true) {
                        language = 1;
                        Main3Activity.prefs.putInt("lang", 1);
                        refreshDistrictList(0);
                    }

                }

            }

        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (buttonView.isPressed() == true) {
                        language = 2;
                        Main3Activity.prefs.putInt("lang", 2);
                        refreshDistrictList(0);
                    }

                }

            }

        });

        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (buttonView.isPressed() == true) {
                        language = 3;
                        Main3Activity.prefs.putInt("lang", 3);
                        refreshDistrictList(0);
                    }

                }

            }

        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the search request to the host; the fragment does no searching of its own.
                listener.openSearchForType(1);
            }
        });

        // A stored 1 or 3 restores English or Hindi. Any other value restores Bengali, which
        // matches the field's initial value of 2.
        int lang = Main3Activity.prefs.getIntOrZero("lang");
        switch (lang) {
            case 1:
                language = 1;
                radio1.setChecked(true);
                radio2.setChecked(false);
                radio3.setChecked(false);
                break;
            case 3:
                language = 3;
                radio1.setChecked(false);
                radio2.setChecked(false);
                radio3.setChecked(true);
                break;
            default:
                language = 2;
                radio1.setChecked(false);
                radio2.setChecked(true);
                radio3.setChecked(false);
                break;
        }

        // Restores labels and Main3Activity fields level by level, each level only when the one
        // above it was saved. The label lists are not rebuilt here. With no saved district, the
        // whole chain is reset and district labels are built without opening the picker.
        if (Main3Activity.prefs.getString2("spin_district").length() > 0) {
            spin_d.setText(Main3Activity.prefs.getString2("spin_district"));
            Main3Activity.districtName = Main3Activity.prefs.getString2("district");
            Main3Activity.districtCode = Main3Activity.prefs.getString2("dis");

            if (Main3Activity.prefs.getString2("spin_tahsil").length() > 0) {
                spin_t.setText(Main3Activity.prefs.getString2("spin_tahsil"));
                Main3Activity.blockName = Main3Activity.prefs.getString2("tahsil");
                Main3Activity.blockCode = Main3Activity.prefs.getString2("tah");

                if (Main3Activity.prefs.getString2("spin_village").length() > 0) {
                    spin_v.setText(Main3Activity.prefs.getString2("spin_village"));
                    Main3Activity.mouzaName = Main3Activity.prefs.getString2("village");
                    Main3Activity.mouzaCode = Main3Activity.prefs.getString2("vil");
                }
            }

        } else {
            refreshDistrictList(0);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment holds no reference to the host after detach; both stay null
        // until the next onAttach.
        listener = null;
        context = null;
    }
}
