package f6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for InfiniteAutoListAdapter (com.anonymousx.infiniteautolist, not served by the
 * registry) under the obfuscated name f6.a_2: a list adapter whose items are the layout given by
 * onSetView, bound by onBindView. When continuous, the list never ends: it repeats the items over
 * and over, and onBindView gets the item's own position. carousel.CarouselAdapter hands on to it.
 */
public abstract class a_2 extends RecyclerView.Adapter<a_2.a_3> {

    private final Context context;
    private final List<?> items;
    private final boolean continuous;

    public a_2(Context context, List<?> items, Boolean continuous) {
        this.context = context;
        this.items = items;
        this.continuous = continuous != null && continuous;
    }

    /** The layout of one item. */
    public abstract int onSetView();

    public abstract void onBindView(a_3 holder, int position);

    @NonNull
    @Override
    public a_3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a_3(LayoutInflater.from(context).inflate(onSetView(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a_3 holder, int position) {
        onBindView(holder, position % items.size());
    }

    @Override
    public int getItemCount() {
        return continuous && !items.isEmpty() ? Integer.MAX_VALUE : items.size();
    }

    /** Holds one item's view. */
    public static class a_3 extends RecyclerView.ViewHolder {

        public a_3(View itemView) {
            super(itemView);
        }
    }
}
