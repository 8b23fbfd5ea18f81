package common;

/** Stand-in for Play services' RemoteCall: a call a client makes on its service. */
public interface ClientCall {

    void execute(Object client, Object source);
}
