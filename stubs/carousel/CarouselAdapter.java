package carousel;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Stand-in for InfiniteAutoListAdapter (com.anonymousx.infiniteautolist, not served by the
 * registry) under the renamed name carousel.CarouselAdapter: hands on to f6.a_2, with its own
 * holder type CarouselViewHolder.
 */
public abstract class CarouselAdapter extends f6.a_2 {

    public CarouselAdapter(Context context, List<?> items, Boolean continuous) {
        super(context, items, continuous);
    }

    public abstract void onBindView(CarouselViewHolder holder, int position);

    @Override
    public final void onBindView(f6.a_2.a_3 holder, int position) {
        onBindView((CarouselViewHolder) holder, position);
    }

    @NonNull
    @Override
    public f6.a_2.a_3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarouselViewHolder(super.onCreateViewHolder(parent, viewType).itemView);
    }

    /** Holds one item's view. */
    public static class CarouselViewHolder extends f6.a_2.a_3 {

        public CarouselViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
