/*
 * Shows the given Model list as RecyclerView rows inflated from item_list, one row per entry in
 * list order, with each row's name view set to the entry's name. A tap on a row starts
 * MainActivity2 with the entry's name and text as the "name" and "text" extras. The list and
 * context come from the constructor, and the context both inflates rows and starts the activity.
 */
package uz.hidoyat.muborak_duolar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each entry's name in a row; a tap opens the entry in MainActivity2.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied: getItemCount and onBindViewHolder read it directly, so the
     * row count follows its current size.
     */
    private final List<Model> list;
    private final Context context;

    public MyAdapter(List<Model> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets item_list's layout params apply.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Model model = this.list.get(position);
        holder.name.setText(model.name);
        // Set again on every bind, so a recycled row drops the listener of its earlier entry; the
        // final model is captured, so a tap sends the entry bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyAdapter.this.context, MainActivity2.class);
                intent.putExtra("name", model.name);
                intent.putExtra("text", model.text);
                // Starts from the adapter's context, which is MainActivity when HomeScreenTest
                // builds the home screen.
                MyAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);
        }
    }
}
