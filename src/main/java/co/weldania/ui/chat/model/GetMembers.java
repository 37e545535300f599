/*
 * Process-wide mutable static fields; strings start empty, productValidity zero, linkedGroupChat
 * null.
 */
package co.weldania.ui.chat.model;

public class GetMembers {
    public static String locationText="";
    public static String gradientmode="";
    public static int productValidity=0;
    public static LinkedGroupChat linkedGroupChat;
    public static String access_token="";


}
