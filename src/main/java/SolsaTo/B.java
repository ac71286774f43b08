/*
 * Gives callers a second route to StringDecoder.decode; 䥛 returns whatever that call returns,
 * unchanged.
 */
package SolsaTo;

/**
 * Stand-in for the program's second string decoder: it hands on to {@link StringDecoder#decode},
 * which hands back what it is given and decodes nothing.
 */
final class B {

    static String 䥛(String text) {
        return StringDecoder.decode(text);
    }
}
