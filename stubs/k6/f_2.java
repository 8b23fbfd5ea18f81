package k6;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

/**
 * Stand-in for ChipsLayoutManager's IChildGravityResolver under the obfuscated name k6.f_2:
 * a(position) is getItemGravity(position), so an implementation can be handed to the layout
 * manager as a gravity resolver.
 */
public interface f_2 extends IChildGravityResolver {

    int a(int position);

    @Override
    default int getItemGravity(int position) {
        return a(position);
    }
}
