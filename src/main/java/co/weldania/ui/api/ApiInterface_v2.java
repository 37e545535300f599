/*
 * Declares four form-encoded POST calls on the chat API for deleting a chat, making a group admin,
 * exiting a group and deleting the last message. Each call sends its arguments as form fields to a
 * path from Constant_v2, resolved against the base URL set in ApiClient_v2.
 */
package co.weldania.ui.api;

import co.weldania.ui.chat.model.BaseResponse_v2;
import co.weldania.ui.chat.model.GroupCreationResponse_v2;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface_v2 {

    @FormUrlEncoded
    @POST(Constant_v2.DELETE_CHAT_v2)
    Call<BaseResponse_v2> deleteChat(@Field("thread_id") String thread_id);


    @FormUrlEncoded
    @POST(Constant_v2.MAKE_ADMIN_v2)
    Call<GroupCreationResponse_v2> makeAdmin(@Field("group_id") String group_id,
                                             @Field("user_id") String user_id);

    /**
     * The user_id parameter is sent under the form field name member_id.
     */
    @FormUrlEncoded
    @POST(Constant_v2.EXIT_USER_v2)
    Call<GroupCreationResponse_v2> exitUser(@Field("group_id") String group_id,
                                             @Field("member_id") String user_id);


    @FormUrlEncoded
    @POST(Constant_v2.DELETE_LAST_MESSAGE_v2)
    Call<BaseResponse_v2> deleteLastMessage(@Field("thread_id") String thread_id,
                                            @Field("msg_thread_id") String msg_thread_id);



}
