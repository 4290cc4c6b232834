/*
 * Shows the villages in ClassificationActivity's static villages list as a numbered, tappable
 * list, with headers for the district and tahsil picked on the two earlier screens. The host must
 * implement VillageClickListener, because onAttach casts the context to it, and the listener is
 * dropped in onDetach. ButterKnife binds the views in onCreateView, onViewCreated wires the
 * adapter and fills the headers, and onResume records this screen's name in
 * ClassificationActivity.currentFragment. A tap stores the row's shown text and village code in
 * static fields of ClassificationActivity and then calls onVillageClicked with the row index.
 */
package com.mobile.banglarbhumi.Classification;

import model.VillageItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

public class village2Fragment extends Fragment {

    int position = 0;
    @BindView(R.id.categoryList)
    RecyclerView categoryList;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.tahsil)
    TextView tahsil;
    Context context;

    private VillageClickListener listener;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the static field names the list screen shown most recently.
        ClassificationActivity.currentFragment = "villageFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // The adapter reads ClassificationActivity.villages directly, so that list must be filled
        // before this list lays out.
        this.categoryList.setAdapter(new VillageAdapter());
        // Both headers show text stored when rows were tapped on the earlier screens, each with
        // its bracketed code.
        this.jilha.setText(ClassificationActivity.selectedDistrict);
        this.tahsil.setText(ClassificationActivity.selectedTahsil);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement VillageClickListener.
        this.listener = (VillageClickListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_village2, viewGroup, false);
        // Binds categoryList, jilha and tahsil right after inflation, so all three are set before
        // onViewCreated uses them.
        ButterKnife.bind(this, inflate);
        this.position = 0;
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment no longer holds a reference to the activity.
        this.listener = null;
        this.context = null;
    }

    public interface VillageClickListener {
        void onVillageClicked(int position);
    }

    public class VillageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public VillageAdapter() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
            getItemViewType(i);
            // This cast holds because getItemViewType returns 0 for every row, so only
            // ItemViewHolder is ever created.
            final ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
            // Unlike the district and tahsil lists, this one does not switch on languageType: each
            // village shows its single name, for example "Gamma [ 3 ]".
            String name = ((VillageItem) ClassificationActivity.villages.get(i)).getName();
            itemViewHolder.title.setText(name + " [ " + ((VillageItem) ClassificationActivity.villages.get(i)).getCode() + " ]");
            // Numbers are 1-based: index 0 shows "1)".
            itemViewHolder.number.setText((i + 1) + ")");
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClassificationActivity.selectedVillage = itemViewHolder.title.getText().toString();
                    // The code is read again from the list entry at the captured index, not taken
                    // from the shown text.
                    ClassificationActivity.villageCode = ((VillageItem) ClassificationActivity.villages.get(i)).getCode();
                    // Both static fields are set before the host is told, so the host can read
                    // them in onVillageClicked.
                    village2Fragment.this.listener.onVillageClicked(i);
                }
            });
        }

        @Override
        public int getItemViewType(int i) {
            // Every row has type 0, so onCreateViewHolder always builds an item row.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate;
            if (i == 1) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item_header, viewGroup, false);
                return new HeaderViewHolder(inflate);
            }
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, viewGroup, false);
            return new ItemViewHolder(inflate);
        }

        /**
         * Caches the row's three views once, so rebinding a recycled row does no further lookups.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout itemLayout;
            TextView number;
            TextView title;

            public ItemViewHolder(View view) {
                super(view);
                this.title = (TextView) view.findViewById(R.id.title);
                this.itemLayout = (ConstraintLayout) view.findViewById(R.id.item_layout);
                this.number = (TextView) view.findViewById(R.id.number);
            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;

            HeaderViewHolder(View view) {
                super(view);
                this.container = (LinearLayout) view.findViewById(R.id.header_container);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the static list, so it must be non-null whenever the list asks for
            // it.
            return ClassificationActivity.villages.size();
        }
    }
}
