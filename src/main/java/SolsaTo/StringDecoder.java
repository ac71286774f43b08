/*
 * decode returns the same reference it receives, so null gives null and no new string is made.
 */
package SolsaTo;

/**
 * Stand-in for the program's string decoder: it hands back what it is given and decodes nothing,
 * so every hidden string of the program stays hidden.
 */
final class StringDecoder {

    static String decode(String text) {
        return text;
    }
}
