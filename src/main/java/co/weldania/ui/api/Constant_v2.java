/*
 * Holds the live and test base URLs and the relative endpoint paths used by ApiInterface_v2's
 * annotations.
 */
package co.weldania.ui.api;

public interface Constant_v2 {

     String BASE_URL_LIVE = "https://app.chatservice.example/api/v1/";
    String BASE_URL_TEST = "https://staging.chatservice.example/api/v1/";


    /*
    * API List
    * */

    String DELETE_CHAT_v2 = "delete-message";
    String MAKE_ADMIN_v2 = "make-group-admin";
    String EXIT_USER_v2 = "exit_group";
    String DELETE_LAST_MESSAGE_v2 = "delete-lastMsg";

}
