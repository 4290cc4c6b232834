/*
 * Lists the static Main2Activity.villages as numbered rows using each model.VillageItem's name.
 * The district and tahsil labels come from Main2Activity.districtName and tahsilName. A tap stores
 * the row's name and code in Main2Activity.villageName and villageCode, and then reports the
 * position to the host's onVillageSelected. The adapter keeps no copy of the list, so it shows
 * whatever the static list holds when RecyclerView asks for items.
 */
package com.mobile.banglarbhumi.second;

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

/**
 * Lists the villages from Main2Activity.villages under the chosen district and tahsil. The host
 * must implement VillageListener.
 */
public class village2Fragment extends Fragment {


    Context context;
    @BindView(2131296388)
    RecyclerView categoryList;
    private VillageListener listener;
    int selectedIndex;

    @BindView(2131296943)
    TextView tahsil;

    @BindView(2131296581)
    TextView jilha;

    public interface VillageListener {
        void onVillageSelected(int i);
    }

    /**
     * Count and rows are read directly from Main2Activity.villages on every call.
     */
    public class VillageAdapter extends RecyclerView.Adapter {
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;

            HeaderViewHolder(View view) {
                super(view);
                this.container = (LinearLayout) view.findViewById(2131296629);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout itemLayout;
            TextView indexText;
            TextView titleText;

            public ItemViewHolder(View view) {
                super(view);
                this.titleText = (TextView) view.findViewById(2131297026);
                this.itemLayout = (ConstraintLayout) view.findViewById(2131296855);
                this.indexText = (TextView) view.findViewById(2131296907);
            }
        }

        public VillageAdapter() {
        }

        @Override
        public int getItemViewType(int i) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return Main2Activity.villages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            getItemViewType(i);
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Only one name per village is shown, with no language choice as in the tahsil list.
            final String name = ((model.VillageItem) Main2Activity.villages.get(i)).getName();
            itemViewHolder.titleText.setText(name);
            // Numbering is one-based, so position 4 shows "5)".
            itemViewHolder.indexText.setText(String.valueOf(i + 1) + ")");
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Name and code are both written before the listener runs. The code is looked
                    // up again by position at click time, so it reflects the list as it is then.
                    Main2Activity.villageName = itemViewHolder.titleText.getText().toString();
                    Main2Activity.villageCode = ((model.VillageItem) Main2Activity.villages.get(i)).getCode();
                    village2Fragment.this.listener.onVillageSelected(i);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493030, viewGroup, false));
            }
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492921, viewGroup, false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Main2Activity.currentFragment = "villageFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        this.categoryList.setAdapter(new VillageAdapter());
        jilha.setText(Main2Activity.districtName);
        // tahsilName holds the value stored by the tahsil list's row click.
        tahsil.setText(Main2Activity.tahsilName);
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Throws ClassCastException if the host does not implement VillageListener. It is cleared
        // in onDetach together with context.
        this.listener = (VillageListener) context2;
        this.context = context2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding here sets categoryList, tahsil and jilha before onViewCreated reads them.
        View inflate = layoutInflater.inflate(2131492959, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.selectedIndex = 0;
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        this.context = null;
    }

    public village2Fragment() {
        this.selectedIndex = 0;
    }
}
