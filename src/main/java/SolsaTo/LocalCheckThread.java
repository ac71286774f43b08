/*
 * Calls owner.showExpiredDialog on this thread once started, not on the thread that starts it.
 */
package SolsaTo;

final class LocalCheckThread extends Thread {

    private ActivationDialog owner;

    LocalCheckThread(ActivationDialog owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.showExpiredDialog();
    }
}
