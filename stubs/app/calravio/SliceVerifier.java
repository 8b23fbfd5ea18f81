package app.calravio;

/** Stand-in for Play Asset Delivery's slice verifier (not served): the type. */
public class SliceVerifier {
}
