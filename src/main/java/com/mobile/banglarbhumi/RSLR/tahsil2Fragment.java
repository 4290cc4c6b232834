/*
 * Shows the tahsils of the chosen district as a numbered, tappable list and reports the tapped one
 * to the host activity. The rows are read from RSLRActivity.tahsilList each time the list counts
 * or binds them, and each name is drawn in the language picked by RSLRActivity.languageMode. A tap
 * stores the shown name in RSLRActivity.selectedTahsilName and then calls onTahsilSelected on the
 * activity, which onAttach requires to implement TahsilSelectListener.
 */
package com.mobile.banglarbhumi.RSLR;

import model.TahsilItem;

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

public class tahsil2Fragment extends Fragment {


    Context context;


    @BindView(R.id.jilha)
    TextView jilha;


    @BindView(R.id.category_list)
    RecyclerView categoryList;


    int selectedIndex = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the tag names the fragment that was shown last.
        RSLRActivity.currentFragmentTag = "tahsilFragment";

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, so it can skip a full relayout. The list runs vertically, top to bottom.
        categoryList.setHasFixedSize(true);
        categoryList.setLayoutManager(new LinearLayoutManagerWrapper(v.getContext(), RecyclerView.VERTICAL, false));
        categoryList.setAdapter(new TahsilAdapter());

        jilha.setText(RSLRActivity.selectedDistrictName);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement TahsilSelectListener. onDetach
        // sets it back to null.
        listener = (TahsilSelectListener) context;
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
        View v = inflater.inflate(R.layout.fragment_tahsil, container, false);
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
     * Implemented by the host activity. index is the adapter position of the tapped row, which is
     * also its index in RSLRActivity.tahsilList, since each position maps to one list item.
     */
    public interface TahsilSelectListener {

        void onTahsilSelected(int index);
    }

    private TahsilSelectListener listener;

    /**
     * Adapts RSLRActivity.tahsilList without holding a copy, so the count and names follow
     * whatever the list holds when RecyclerView asks. getItemViewType gives 0 for every position,
     * so onCreateViewHolder always builds a TahsilItemHolder, which the cast in onBindViewHolder
     * depends on.
     */
    public class TahsilAdapter extends RecyclerView.Adapter {



        @Override
        public int getItemCount() {
            return RSLRActivity.tahsilList.size();
        }

        @Override
        public int getItemViewType(int position) {

            return 0;

        }

        public class TahsilHeaderHolder extends RecyclerView.ViewHolder {

            LinearLayout headerLayout;

            TahsilHeaderHolder(View v) {
                super(v);
                headerLayout = v.findViewById(R.id.linearlayout_header);

            }
        }

        public class TahsilItemHolder extends RecyclerView.ViewHolder {

            TextView nameText;
            ConstraintLayout container;
            TextView indexText;

            public TahsilItemHolder(View v) {
                super(v);

                // These ids must exist in list_item_tahsil, the layout inflated for item rows. A
                // missing id leaves the field null, and binding fails when the field is used.
                nameText = v.findViewById(R.id.textview_name);
                container = v.findViewById(R.id.container);
                indexText = v.findViewById(R.id.textViewIndex);

            }
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            getItemViewType(position);

            TahsilItemHolder itemHolder = (TahsilItemHolder) holder;

            // languageMode 2 selects the Bengali name and 3 the Hindi one. Any other value uses
            // the English name.
            if (RSLRActivity.languageMode == 2)
                itemHolder.nameText.setText(((TahsilItem) RSLRActivity.tahsilList.get(position)).getBengaliName());
            else if (RSLRActivity.languageMode == 3)
                itemHolder.nameText.setText(((TahsilItem) RSLRActivity.tahsilList.get(position)).getHindiName());
            else
                itemHolder.nameText.setText(((TahsilItem) RSLRActivity.tahsilList.get(position)).getEnglishName());


            // Numbers start at 1: position 0 shows '1)' and position 9 shows '10)'.
            itemHolder.indexText.setText((position + 1) + ")");

            // The listener is replaced on every bind, so a recycled row always reports the
            // position it currently shows.
            itemHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shown name, in the active language, becomes selectedTahsilName. Later screens
                    // display it as the tahsil.
                    RSLRActivity.selectedTahsilName = itemHolder.nameText.getText().toString();
                    listener.onTahsilSelected(position);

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
                myReferenceViewHolder = new TahsilHeaderHolder(view);

            } else {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tahsil, parent, false);
                myReferenceViewHolder = new TahsilItemHolder(view);

            }

            return myReferenceViewHolder;

        }
    }


}
