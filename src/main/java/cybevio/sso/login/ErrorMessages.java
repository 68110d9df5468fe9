/*
 * Reads, by reflection, the field of this class named by code and returns it as a string, or
 * returns an empty string if the field is absent or can't be accessed.
 */
package cybevio.sso.login;

import java.lang.reflect.Field;

public class ErrorMessages {

    public static String lookupMessage(String code) {
        try {
            Field[] props = ErrorMessages.class.getFields();
            return ErrorMessages.class.getDeclaredField(code).get(props).toString();
        } catch (IllegalAccessException | NoSuchFieldException ignore) {
            return "";
        }
    }

}
