package dg;

/** Stand-in for MoEngage's InstanceMeta under the renamed name dg.i_2: a = instance id, b = whether it is the default instance. */
public final class i_2 {

    public final String a;
    public final boolean b;

    public i_2(String instanceId, boolean isDefaultInstance) {
        this.a = instanceId;
        this.b = isDefaultInstance;
    }
}
