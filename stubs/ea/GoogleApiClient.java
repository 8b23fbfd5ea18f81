package ea;

/**
 * Stand-in for Play services' GoogleApiClient under the renamed name ea.GoogleApiClient: the same
 * type as ea.e_2.
 */
public class GoogleApiClient extends e_2 {
}
