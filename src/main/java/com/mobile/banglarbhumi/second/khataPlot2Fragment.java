/*
 * Lists khata records and opens a dialog of possessor details on request. KhataAdapter reads each
 * row from the static Main2Activity.khataRecords at bind time, while PlotAdapter shows the list it
 * was handed. showPlotDialog links the two: a row's click handler passes that record's possessor
 * details and the fragment's context to it. That context is set in onAttach and cleared in
 * onDetach, so the dialog can be built only while the fragment is attached.
 */
package com.mobile.banglarbhumi.second;

import model.KhataRecord;
import model.PossessorDetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

import java.util.List;

/**
 * Lists Main2Activity.khataRecords. Tapping a row's plots label opens a dialog listing that record's
 * possessor details.
 */
public class khataPlot2Fragment extends Fragment {
    @BindView(R.id.category_list)
    RecyclerView categoryList;
    Context context;

    class PlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        /**
         * The list is used as given, not copied, so the rows reflect that list's current contents.
         */
        List<PossessorDetail> plots;

        public class PlotViewHolder extends RecyclerView.ViewHolder {
            TextView plotArea;
            TextView plotNumber;
            TextView plotOwner;
            TextView plotType;

            public PlotViewHolder(View itemView) {
                super(itemView);
                this.plotNumber = (TextView) itemView.findViewById(R.id.plot_number);
                this.plotArea = (TextView) itemView.findViewById(R.id.plot_land);
                this.plotOwner = (TextView) itemView.findViewById(R.id.plot_owner);
                this.plotType = (TextView) itemView.findViewById(R.id.plot_type);
            }
        }

        public PlotAdapter(Context context, List<PossessorDetail> plots) {
            this.context = context;
            this.plots = plots;
        }

        @Override
        public PlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plot_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPlot((PlotViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // An empty list gives an empty dialog.
            return this.plots.size();
        }

        /**
         * Each label gets one possessor field: plot_number the guardian, plot_land the address,
         * plot_owner the name and plot_type the remarks.
         */
        public void bindPlot(PlotViewHolder holder, int position) {
            PossessorDetail plot = this.plots.get(position);
            holder.plotNumber.setText(plot.getGuardian());
            holder.plotArea.setText(plot.getAddress());
            holder.plotOwner.setText(plot.getName());
            holder.plotType.setText(plot.getRemarks());
        }
    }

    /**
     * Binds rows from the static Main2Activity.khataRecords. The context passed to the constructor is
     * not kept.
     */
    class KhataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public class KhataViewHolder extends RecyclerView.ViewHolder {
            TextView address;
            TextView fatherName;
            TextView landArea;
            TextView ownerName;
            TextView plotsText;

            public KhataViewHolder(View view) {
                super(view);
                this.ownerName = (TextView) view.findViewById(R.id.owner_name);
                this.fatherName = (TextView) view.findViewById(R.id.father_name);
                this.address = (TextView) view.findViewById(R.id.address);
                this.landArea = (TextView) view.findViewById(R.id.land_area);
                this.plotsText = (TextView) view.findViewById(R.id.plots_text);
            }
        }

        public KhataAdapter(Context context) {
        }

        @Override
        public KhataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KhataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.khata_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindKhata((KhataViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return Main2Activity.khataRecords.size();
        }

        public void bindKhata(KhataViewHolder holder, int position) {
            // The cast relies on khataRecords holding only KhataRecord entries; anything else
            // throws ClassCastException here.
            final KhataRecord khata = (KhataRecord) Main2Activity.khataRecords.get(position);
            // The views are filled crosswise to their ids: owner_name shows the plot number,
            // father_name the possessor, address the classification and land_area the share area.
            holder.ownerName.setText(khata.getPlotNo());
            holder.fatherName.setText(khata.getPossessorName());
            holder.address.setText(khata.getPlotClassification());
            holder.landArea.setText(khata.getPlotShareArea());
            // The plots link is shown only when there are possessor details to list
            if (khata.getPossessorDetails().size() > 0) {
                // Both branches set visibility because holders are recycled; without the GONE
                // branch, a reused row could keep a label from a record that had details.
                holder.plotsText.setVisibility(View.VISIBLE);
                holder.plotsText.setText(khata.getPlotShare());
            } else {
                holder.plotsText.setVisibility(View.GONE);
            }
            // The listener is attached even when the label is hidden, but a GONE view takes no
            // taps, so the dialog opens only for records with at least one possessor detail.
            holder.plotsText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The fragment's context is read at tap time, not at bind time.
                    khataPlot2Fragment.this.showPlotDialog(khata.getPossessorDetails(), khataPlot2Fragment.this.context);
                }
            });
        }
    }

    /**
     * Builds a title-less dialog that lists the given possessor details, using the given context
     * for both the dialog and the list's layout manager.
     */
    public void showPlotDialog(List<PossessorDetail> list, Context context) {
        final Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.plot_list_dialog);
        // Outside touches do not close it; the close icon does, and the back key can still cancel
        // it.
        dialog.setCanceledOnTouchOutside(false);
        ((ImageView) dialog.findViewById(R.id.img_close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView plotList = (RecyclerView) dialog.findViewById(R.id.plot_list);
        plotList.setHasFixedSize(true);
        plotList.setLayoutManager(new LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false));
        plotList.setAdapter(new PlotAdapter(context, list));
        dialog.show();
        // Set after show: the dialog spans the full width and its height follows the list.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes this screen's tag into the static Main2Activity.currentFragment each time this
        // override runs.
        Main2Activity.currentFragment = "khataPlotFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // The context argument is not kept by KhataAdapter; its rows come from
        // Main2Activity.khataRecords.
        this.categoryList.setAdapter(new KhataAdapter(view.getContext()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for showPlotDialog, which row clicks call with this context.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_khata_plot, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here, so showPlotDialog has no context once the fragment is detached.
        this.context = null;
    }
}
