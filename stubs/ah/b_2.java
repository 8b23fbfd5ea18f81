package ah;

/** Stand-in for MoEngage's AppStatus (com.moengage.core.model.AppStatus) under the renamed name ah.b_2. */
public enum b_2 {
    INSTALL,
    UPDATE
}
