/*
 * Shows the villages in Main3Activity.villages as a numbered, tappable list under the district and
 * block names held in Main3Activity. The host is taken as a VillageSelectListener on attach, the
 * views are bound on creation, and onViewCreated fills the RecyclerView with a VillageAdapter. A
 * tap saves the village's label and code into Main3Activity.mouzaName and mouzaCode, then passes
 * the position to the host.
 */
package com.mobile.banglarbhumi.third;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

public class village3Fragment extends Fragment {


    @BindView(R.id.categoryList)
    RecyclerView categoryList;


   @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.tahsil)
    TextView tahsil;

    private VillageSelectListener listener;
    Context context;
    int selection = 0;




    @Override
    public void onResume() {
        super.onResume();
        // Written on every resume so the shared value follows this screen whenever it returns to
        // the front.
        Main3Activity.currentFragment = "villageFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoryList.setHasFixedSize(true);
        categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // VillageAdapter reads Main3Activity.villages live rather than holding a copy, so that
        // list must be filled before this view is created.
        VillageAdapter villageAdapter = new VillageAdapter();
        categoryList.setAdapter(villageAdapter);
        jilha.setText(Main3Activity.districtName);
        // blockName holds the label text set by a tap in the tahsil list, with its bracketed count
        // included.
        tahsil.setText(Main3Activity.blockName);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_village3, container, false);
        ButterKnife.bind(this, view);
        selection = 0;
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement VillageSelectListener throws
        // ClassCastException here.
        listener = (VillageSelectListener) context;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host so the fragment holds no activity reference while detached.
        this.listener = null;
        this.context = null;
    }

    /**
     * Receives the index into Main3Activity.villages of the tapped row.
     */
    public interface VillageSelectListener {
        void onVillageSelected(int position);
    }




    public class VillageAdapter extends  RecyclerView.Adapter{
        @Override
        public int getItemCount() {
            return Main3Activity.villages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            int viewType = getItemViewType(position);
            // Every row is a VillageItemHolder because getItemViewType returns 0 and only type 1
            // would build a header holder.
            final VillageItemHolder itemHolder = (VillageItemHolder) holder;
            // The label is the name followed by the code in brackets: name "Y" with code 42 gives
            // "Y [42]".
            String label = Main3Activity.villages.get(position).getName()+" ["+Main3Activity.villages.get(position).getCode()+"]";
            itemHolder.label.setText(label);
            // Numbering is one-based, so position 4 shows "5)".
            itemHolder.serialNumber.setText(String.valueOf(position + 1) + ")");
            ((VillageItemHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Main3Activity.mouzaName = itemHolder.label.getText().toString();
                    // The code is read from the list again rather than parsed out of the label;
                    // the search screen joins it into its location code.
                    Main3Activity.mouzaCode = Main3Activity.villages.get(position).getCode();
                    // Both shared values are written before the host is told, so whatever the host
                    // shows next already sees them.
                    listener.onVillageSelected(position);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header, parent, false);
                return new VillageHeaderHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_village, parent, false);
            return new VillageItemHolder(view);
        }

        public class VillageItemHolder extends RecyclerView.ViewHolder{
            TextView label;

            ConstraintLayout container;
            TextView serialNumber;
            public VillageItemHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.label);
                container = itemView.findViewById(R.id.container);
                serialNumber = itemView.findViewById(R.id.serialNumber);
            }
        }


        public class VillageHeaderHolder extends RecyclerView.ViewHolder{
            LinearLayout row;

            VillageHeaderHolder(View itemView) {
                super(itemView);
                row = itemView.findViewById(R.id.row);
            }
        }
    }


}
