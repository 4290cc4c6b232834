/*
 * Shows the tahsils held in Main3Activity.tahsils as a numbered, tappable vertical list under the
 * district name from Main3Activity.districtName. onAttach takes the host as a
 * TahsilSelectListener, onCreateView inflates and binds the views, and onViewCreated sets up the
 * RecyclerView with a TahsilAdapter. A tap stores the row's label text in Main3Activity.blockName
 * and then reports the row position to the host, so the label is already in place when the host
 * reacts.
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

public class tahsil3Fragment extends Fragment {


    @BindView(R.id.categoryList)
    RecyclerView categoryList;


   @BindView(R.id.jilha)
    TextView jilha;

    private TahsilSelectListener listener;
    Context context;
    int selection = 0;




    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only on first creation, so the shared value names this screen
        // again after returning to it from the back stack.
        Main3Activity.currentFragment = "tahsilFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Declares that adapter changes never change the list's own size, so RecyclerView can skip
        // a full layout of itself on such changes.
        categoryList.setHasFixedSize(true);
        categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(),RecyclerView.VERTICAL, false));
        // The adapter holds no list of its own and reads Main3Activity.tahsils on every count and
        // bind, so that list must be filled before this view is created.
        TahsilAdapter tahsilAdapter = new TahsilAdapter();
        categoryList.setAdapter(tahsilAdapter);
        jilha.setText(Main3Activity.districtName);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement TahsilSelectListener, or this cast throws
        // ClassCastException while attaching.
        listener = (TahsilSelectListener) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tahsil3, container, false);
        // The @BindView fields stay null until this call binds them to views in the inflated
        // layout.
        ButterKnife.bind(this, view);
        selection = 0;
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Both are released when the fragment leaves the host, so the fragment keeps no reference
        // to the host activity; a view recreated from the back stack still has them.
        this.listener = null;
        this.context = null;
    }

    /**
     * Implemented by the host; it receives the index into Main3Activity.tahsils of the tapped row.
     */
    public interface TahsilSelectListener {
        void onTahsilSelected(int position);
    }




    public class TahsilAdapter extends  RecyclerView.Adapter{
        @Override
        public int getItemCount() {
            // The count comes straight from the shared list each time, so the list must not be
            // null when the RecyclerView lays out.
            return Main3Activity.tahsils.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            int viewType = getItemViewType(position);
            // getItemViewType returns 0 for every position and onCreateViewHolder builds a
            // TahsilItemHolder for any type but 1, so this cast holds for each row.
            final TahsilItemHolder itemHolder = (TahsilItemHolder) holder;

            // the label text depends on the selected language
            String label="";
            // Value 2 shows the code, 3 the alternate name and any other value the name, each
            // followed by the count in brackets: name "X" with count 12 gives "X [12]".
            if(Main3Activity.languageChoice==2){
                label = Main3Activity.tahsils.get(position).getCode()+" ["+Main3Activity.tahsils.get(position).getCount()+"]";
            }else  if(Main3Activity.languageChoice==3){
                label = Main3Activity.tahsils.get(position).getAltName()+" ["+Main3Activity.tahsils.get(position).getCount()+"]";
            } else {
                label = Main3Activity.tahsils.get(position).getName()+" ["+Main3Activity.tahsils.get(position).getCount()+"]";
            }

            itemHolder.label.setText(label);
            // Serial numbers start at 1, so position 0 shows "1)".
            itemHolder.serialNumber.setText(String.valueOf(position + 1) + ")");

            ((TahsilItemHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the full label with its bracketed count, e.g. "X [12]"; it is written
                    // before the callback so the host and the next screen already read the new
                    // block name.
                    Main3Activity.blockName = itemHolder.label.getText().toString();
                    listener.onTahsilSelected(position);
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
                return new TahsilHeaderHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_village, parent, false);
            return new TahsilItemHolder(view);
        }

        public class TahsilItemHolder extends RecyclerView.ViewHolder{
            TextView label;

            ConstraintLayout container;
            TextView serialNumber;
            public TahsilItemHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.label);
                container = itemView.findViewById(R.id.container);
                serialNumber = itemView.findViewById(R.id.serialNumber);
            }
        }


        public class TahsilHeaderHolder extends RecyclerView.ViewHolder{
            LinearLayout row;

            TahsilHeaderHolder(View itemView) {
                super(itemView);
                row = itemView.findViewById(R.id.row);
            }
        }
    }


}
