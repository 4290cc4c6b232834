/*
 * Displays one plot record. A JSON string holds a "result" array, and the first entry of that
 * array supplies the PLOT_NO, PLOT_CLASSIFICATION and PLOT_SHARE_AREA values for three text views.
 * The entry's OWNER_DETAIL array is turned into model.OwnerDetail objects, which are added to
 * owners. OwnerAdapter renders owners in recyclerList, and a row's possessors button opens
 * showPossessorDialog, which lists that owner's model.PossessorDetail entries through
 * PossessorAdapter. The JSON arrives through the constructor and is also kept in the arguments so
 * onCreate can restore it. Parsing happens in onViewCreated, after onCreateView has bound the
 * views, and the three place labels are read from Main2Activity's static names.
 */
package com.mobile.banglarbhumi.second;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class plot2Fragment extends Fragment {


    @BindView(2131297007)
    TextView txt1OwnerName;
    @BindView(2131297005)
    TextView txt1Father;
    /**
     * Filled in onViewCreated and read live by OwnerAdapter. Each element is a model.OwnerDetail,
     * cast when a row is bound.
     */
    List owners;
    @BindView(2131296840)
    RecyclerView recyclerList;
    @BindView(2131297008)
    TextView txt1OwnerType;
    /**
     * Raw plot JSON. It is null when the no-argument constructor was used and the arguments carry
     * no "plotJson" value, and then onViewCreated shows the error dialog instead of parsing.
     */
    String plotJson;

    @BindView(2131297061)
    TextView village;

    @BindView(2131296943)
    TextView tahsil;

    @BindView(2131296581)
    TextView jilha;
    /**
     * Set in onAttach and cleared in onDetach. showErrorDialog checks it for null before building a
     * dialog.
     */
    Context context;

    /**
     * With this constructor plotJson stays null, so onViewCreated shows the error dialog and
     * leaves the owner list empty. A fragment the system recreates through it gets plotJson back
     * from its arguments in onCreate.
     */
    public plot2Fragment() {
        this.owners = new ArrayList();
    }
    /**
     * Keeps the JSON in the field and also in the arguments bundle under "plotJson". When the
     * system recreates the fragment through the no-argument constructor, onCreate reads the same
     * value back.
     */
    public plot2Fragment(String plotJson) {
        this.owners = new ArrayList();
        this.plotJson = plotJson;
        Bundle args = new Bundle();
        args.putString("plotJson", plotJson);
        setArguments(args);
    }

    /**
     * Works on the enclosing fragment's owners list without copying it, so getItemCount follows
     * that list directly. The context it receives is passed on to showPossessorDialog for building
     * the dialog.
     */
    class OwnerAdapter extends RecyclerView.Adapter {
        Context context;

        public class OwnerViewHolder extends RecyclerView.ViewHolder {
            TextView guardianText;
            TextView khatianNoText;
            TextView khatianShareText;
            TextView ownerNameText;
            TextView ownerTypeText;
            TextView possessorsButton;

            public OwnerViewHolder(View view) {
                super(view);
                this.guardianText = (TextView) view.findViewById(2131297018);
                this.khatianShareText = (TextView) view.findViewById(2131297027);
                this.khatianNoText = (TextView) view.findViewById(2131297017);
                this.ownerNameText = (TextView) view.findViewById(2131297034);
                this.ownerTypeText = (TextView) view.findViewById(2131297035);
                this.possessorsButton = (TextView) view.findViewById(2131296376);
            }
        }

        @Override
        public int getItemCount() {
            return plot2Fragment.this.owners.size();
        }

        public OwnerAdapter(Context context2) {
            this.context = context2;
        }

        /**
         * Fills one row from owners at position i. Note that ownerTypeText shows the POSESSOR_NAME
         * value. The possessors button is visible only when the owner has at least one possessor,
         * and it then shows KHATIAN_SHARE as its text. For example, an owner with two
         * POSESSOR_DETAIL entries gets a visible button whose dialog lists two rows, while an
         * owner with none gets a GONE button.
         */
        public void bindOwner(OwnerViewHolder ownerViewHolder, int i) {
            model.OwnerDetail ownerDetail = (model.OwnerDetail) plot2Fragment.this.owners.get(i);
            ownerViewHolder.guardianText.setText(ownerDetail.getGuardianName());
            ownerViewHolder.ownerNameText.setText(ownerDetail.getOwnerName());
            ownerViewHolder.ownerTypeText.setText(ownerDetail.getPossessorName());
            ownerViewHolder.khatianShareText.setText(ownerDetail.getKhatianShareArea());
            ownerViewHolder.khatianNoText.setText(ownerDetail.getKhatianNo());
            if (ownerDetail.getPossessors().size() > 0) {
                ownerViewHolder.possessorsButton.setVisibility(View.VISIBLE);
                ownerViewHolder.possessorsButton.setText(ownerDetail.getKhatianShare());
            } else {
                ownerViewHolder.possessorsButton.setVisibility(View.GONE);
            }
            // A new listener is set on every bind and captures this row's ownerDetail, so a
            // recycled holder never opens the possessors of an earlier row.
            ownerViewHolder.possessorsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plot2Fragment.this.showPossessorDialog(ownerDetail.getPossessors(), OwnerAdapter.this.context);
                }
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindOwner((OwnerViewHolder) viewHolder, i);
        }

        @Override
        public OwnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new OwnerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493033, viewGroup, false));
        }
    }

    /**
     * Adapter over the single list it is given, which is one owner's possessors. Each row is cast
     * to model.PossessorDetail when bound.
     */
    class PossessorAdapter extends RecyclerView.Adapter {
        Context context;
        List possessors;

        public class PossessorViewHolder extends RecyclerView.ViewHolder {
            TextView addressText;
            TextView guardianText;
            TextView nameText;
            TextView remarksText;

            public PossessorViewHolder(View view) {
                super(view);
                this.addressText = (TextView) view.findViewById(2131297032);
                this.nameText = (TextView) view.findViewById(2131297017);
                this.remarksText = (TextView) view.findViewById(2131297012);
                this.guardianText = (TextView) view.findViewById(2131297033);
            }
        }

        @Override
        public int getItemCount() {
            return this.possessors.size();
        }

        public PossessorAdapter(Context context2, List list) {
            this.context = context2;
            this.possessors = list;
        }

        public void bindPossessor(PossessorViewHolder possessorViewHolder, int i) {
            model.PossessorDetail possessorDetail = (model.PossessorDetail) this.possessors.get(i);
            possessorViewHolder.addressText.setText(possessorDetail.getAddress());
            possessorViewHolder.nameText.setText(possessorDetail.getName());
            possessorViewHolder.remarksText.setText(possessorDetail.getRemarks());
            possessorViewHolder.guardianText.setText(possessorDetail.getGuardian());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindPossessor((PossessorViewHolder) viewHolder, i);
        }

        @Override
        public PossessorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PossessorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493035, viewGroup, false));
        }
    }

    /**
     * Builds a dialog with no title from its own layout, with a close image that dismisses it.
     * Touching outside the dialog does not close it, so the close image is the way out. The list
     * shows through a new PossessorAdapter over the given list.
     */
    public void showPossessorDialog(List list, Context context2) {
        final Dialog dialog = new Dialog(context2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492938);
        dialog.setCanceledOnTouchOutside(false);
        ((ImageView) dialog.findViewById(2131296407)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131296838);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context2, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new PossessorAdapter(context2, list));
        dialog.show();
        // Set after show(), so the window fills the screen width and its height wraps the list
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The Restart button dismisses the dialog, relaunches the app's launch component as a new
     * task, and then ends the process with exit(0). Any state held in static fields, such as
     * Main2Activity's names, is lost.
     */
    public void showErrorDialog() {
        if (this.context != null) {
            new AlertDialog.Builder(this.context).setMessage("An error occurred, please try again!!!").setPositiveButton("Restart", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // makeRestartActivityTask gives an intent that clears the existing task and
                    // starts the launch component at its root.
                    Intent makeRestartActivityTask = Intent.makeRestartActivityTask(plot2Fragment.this.context.getPackageManager().getLaunchIntentForPackage(plot2Fragment.this.context.getPackageName()).getComponent());
                    plot2Fragment.this.startActivity(makeRestartActivityTask);
                    Runtime.getRuntime().exit(0);
                }
            }).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen in the shared Main2Activity.currentFragment each time the fragment
        // resumes.
        Main2Activity.currentFragment = "plotFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Only the first element of "result" is read, and any further elements are ignored.
            if (this.plotJson != null) {
                JSONObject jSONObject = new JSONObject(this.plotJson);
                // "result" is read as a string and parsed a second time as an array, so the
                // payload must carry the array text under that key.
                JSONArray jSONArray = new JSONArray(jSONObject.getString("result"));
                JSONObject jSONObject2 = jSONArray.getJSONObject(0);
                this.txt1OwnerName.setText(jSONObject2.getString("PLOT_NO"));
                this.txt1OwnerType.setText(jSONObject2.getString("PLOT_CLASSIFICATION"));
                this.txt1Father.setText(jSONObject2.getString("PLOT_SHARE_AREA"));
                // Owners are optional. Without an OWNER_DETAIL key, owners stays empty and the
                // list shows no rows.
                if (jSONObject2.has("OWNER_DETAIL")) {
                    JSONArray jSONArray2 = jSONObject2.getJSONArray("OWNER_DETAIL");
                    if (jSONArray2 != null) {
                        for (int i = 0; i < jSONArray2.length(); i++) {
                            // A new possessor list is created per owner, so no list is shared
                            // between owners. A missing or empty POSESSOR_DETAIL leaves the list
                            // empty, which hides that owner's button.
                            ArrayList arrayList = new ArrayList();
                            JSONObject jSONObject3 = jSONArray2.getJSONObject(i);
                            if (jSONObject3.has("POSESSOR_DETAIL") && jSONObject3.getJSONArray("POSESSOR_DETAIL").length() > 0) {
                                for (int i2 = 0; i2 < jSONObject3.getJSONArray("POSESSOR_DETAIL").length(); i2++) {
                                    JSONObject jSONObject4 = jSONObject3.getJSONArray("POSESSOR_DETAIL").getJSONObject(i2);
                                    // Arguments go in the order address, name, remarks, guardian,
                                    // and each one throws if its key is absent.
                                    arrayList.add(new model.PossessorDetail(jSONObject4.getString("POC_ADDRESS"), jSONObject4.getString("POC_NAME"), jSONObject4.getString("POC_REMARKS"), jSONObject4.getString("POC_GURDIAN")));
                                }
                            }
                            model.OwnerDetail ownerDetail = new model.OwnerDetail();
                            ownerDetail.setPossessors(arrayList);
                            ownerDetail.setGuardianName(jSONObject3.getString("GUARDIAN_NAME"));
                            ownerDetail.setOwnerName(jSONObject3.getString("OWNER_NAME"));
                            ownerDetail.setKhatianShareArea(jSONObject3.getString("KHATIAN_SHARE_AREA"));
                            ownerDetail.setPossessorName(jSONObject3.getString("POSESSOR_NAME"));
                            ownerDetail.setKhatianNo(jSONObject3.getString("KHATIAN_NO"));
                            ownerDetail.setKhatianShare(jSONObject3.getString("KHATIAN_SHARE"));
                            this.owners.add(ownerDetail);
                        }
                    }
                }
            } else {
                showErrorDialog();
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON ends parsing with only a stack trace. Owners already
            // added and header texts already set remain, and no error dialog appears.
            e.printStackTrace();
        }
        // Runs on every path, including null or failed JSON, so the list is always attached. It
        // may then be empty.
        this.recyclerList.setHasFixedSize(true);
        this.recyclerList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        this.recyclerList.setAdapter(new OwnerAdapter(view.getContext()));
        // tahsilName and villageName are written by the row clicks in tahsil2Fragment and
        // village2Fragment.
        jilha.setText(Main2Activity.districtName);
        tahsil.setText(Main2Activity.tahsilName);
        village.setText(Main2Activity.villageName);
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        this.context = context2;
    }

    /**
     * For the one-argument constructor this re-reads the same string. After recreation, it
     * restores the value the new instance would otherwise lack.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null)
            this.plotJson = getArguments().getString("plotJson");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding here fills the @BindView fields before onViewCreated uses them.
        View inflate = layoutInflater.inflate(2131492947, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With context cleared, showErrorDialog does nothing after the fragment is detached.
        this.context = null;
    }


}
