package messaging;

/** Stand-in for Firebase Messaging's registration RPC (not served): the type. */
public class RegistrationRpc {
}
