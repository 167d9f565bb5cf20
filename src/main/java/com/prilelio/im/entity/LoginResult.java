/*
 * Single result carrying a token, an easemob password, username and nickname, and an appinfo code.
 */
package com.prilelio.im.entity;

public class LoginResult extends BaseResult<LoginResult.DataEntity> {
    public static class DataEntity{
        public String token;
        public String easemob_password;
        public String easemob_username;
        public String easemob_nickname;
        public String appinfo_code;
    }
}
