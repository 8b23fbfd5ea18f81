package jb;

/**
 * Stand-in for Play services' Task under the renamed name jb.i_2: the same type as jb.Task; jb.x_2
 * implements it.
 */
public abstract class i_2<TResult> extends Task<TResult> {
}
