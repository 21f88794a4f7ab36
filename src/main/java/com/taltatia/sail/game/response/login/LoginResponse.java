package com.taltatia.sail.game.response.login;

import com.taltatia.sail.game.bean.UserLoginRes;

/**
 * Login reply with the token pair.
 */
public class LoginResponse extends UserLoginRes {
}
