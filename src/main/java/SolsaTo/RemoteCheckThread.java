/*
 * Calls owner.showMessage on this thread once started, away from the starting thread.
 */
package SolsaTo;

final class RemoteCheckThread extends Thread {

    private ActivationDialog owner;

    RemoteCheckThread(ActivationDialog owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.showMessage();
    }
}
