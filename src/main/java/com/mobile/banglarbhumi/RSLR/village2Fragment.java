/*
 * Shows the villages of the chosen tahsil as a numbered, tappable list and reports the tapped one
 * to the host activity. Rows are read from RSLRActivity.villageList whenever RecyclerView counts
 * or binds them, and the district and tahsil picked before are shown above the list. A tap stores
 * the village name and code in RSLRActivity and then calls onVillageSelected on the activity,
 * which onAttach requires to implement VillageSelectListener.
 */
package com.mobile.banglarbhumi.RSLR;

import model.VillageItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

public class village2Fragment extends Fragment {


    Context context;

    @BindView(R.id.jilha)
    TextView jilha;

    @BindView(R.id.tahsil)
    TextView tahsil;

    @BindView(R.id.category_list)
    RecyclerView categoryList;


    int selectedIndex = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the tag names the fragment that was shown last.
        RSLRActivity.currentFragmentTag = "villageFragment";

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // setHasFixedSize lets RecyclerView skip a full relayout when items change, since the
        // list's own size does not depend on its contents. Rows run top to bottom.
        categoryList.setHasFixedSize(true);
        categoryList.setLayoutManager(new LinearLayoutManagerWrapper(v.getContext(), RecyclerView.VERTICAL, false));
        categoryList.setAdapter(new VillageAdapter());

        // selectedTahsilName is the tahsil name written when a row in tahsil2Fragment was tapped.
        jilha.setText(RSLRActivity.selectedDistrictName);
        tahsil.setText(RSLRActivity.selectedTahsilName);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement VillageSelectListener. onDetach
        // sets it back to null.
        listener = (VillageSelectListener) context;
        this.context = context;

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
        View v = inflater.inflate(R.layout.fragment_village, container, false);
        ButterKnife.bind(this, v);
        selectedIndex = 0;

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        context = null;

    }

    /**
     * Implemented by the host activity. index is the tapped row's position in
     * RSLRActivity.villageList.
     */
    public interface VillageSelectListener {

        void onVillageSelected(int index);
    }

    private VillageSelectListener listener;

    /**
     * Reads RSLRActivity.villageList directly with no copy, so the count and names follow the
     * list's contents at the time RecyclerView asks. getItemViewType gives 0 for every position,
     * so onCreateViewHolder always builds a VillageItemHolder, which the cast in onBindViewHolder
     * relies on.
     */
    public class VillageAdapter extends RecyclerView.Adapter {



        @Override
        public int getItemCount() {
            return RSLRActivity.villageList.size();
        }

        @Override
        public int getItemViewType(int position) {

            return 0;

        }

        public class VillageHeaderHolder extends RecyclerView.ViewHolder {

            LinearLayout headerLayout;

            VillageHeaderHolder(View v) {
                super(v);
                headerLayout = v.findViewById(R.id.linearlayout_header);

            }
        }

        public class VillageItemHolder extends RecyclerView.ViewHolder {

            TextView nameText;
            ConstraintLayout container;
            TextView indexText;

            public VillageItemHolder(View v) {
                super(v);

                nameText = v.findViewById(R.id.textview_name);
                container = v.findViewById(R.id.container);
                indexText = v.findViewById(R.id.textViewIndex);

            }
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            getItemViewType(position);

            VillageItemHolder itemHolder = (VillageItemHolder) holder;

            // Unlike the tahsil list, each village has one name, and it is shown whatever
            // RSLRActivity.languageMode is.
            String name = ((VillageItem) RSLRActivity.villageList.get(position)).getName();


            itemHolder.nameText.setText(name);


            // Numbers start at 1: position 0 shows '1)' and position 24 shows '25)'.
            itemHolder.indexText.setText((position + 1) + ")");

            // The listener is set again on every bind, so a recycled row reports the position and
            // item it now shows, not those of an earlier bind.
            itemHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name becomes selectedVillageName, which plot2Fragment and search2Fragment show
                    // as the village.
                    RSLRActivity.selectedVillageName = itemHolder.nameText.getText().toString();



                    // selectedVillageCode is taken from the list item itself, not from the displayed text.
                    // It is set before the listener runs, so the host can read it in
                    // onVillageSelected.
                    RSLRActivity.selectedVillageCode = ((VillageItem) RSLRActivity.villageList.get(position)).getCode();

                    listener.onVillageSelected(position);

                }
            });

        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder myReferenceViewHolder;

            // view type 1 is the header row
            if (viewType == 1) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header, parent, false);
                myReferenceViewHolder = new VillageHeaderHolder(view);

            } else {

                // Item rows reuse the list_item_tahsil layout, so that layout must carry the
                // textview_name, container and textViewIndex ids that VillageItemHolder looks up.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tahsil, parent, false);
                myReferenceViewHolder = new VillageItemHolder(view);

            }

            return myReferenceViewHolder;

        }
    }


}
