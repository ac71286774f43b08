/*
 * A failed lookup of the local host reaches the caller as UnknownHostException.
 */
package SolsaTo;

import java.net.InetAddress;
import java.net.UnknownHostException;

final class MachineId {

    // This machine's id for the licence request: its host name.
    static String get() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostName();
    }
}
