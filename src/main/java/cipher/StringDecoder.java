package cipher;

/**
 * Hidden-string decoder. The server addresses stay hidden: decode hands its argument back unchanged.
 */
public class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
