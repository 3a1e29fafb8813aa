/*
 * Copies launch extras from the activity's intent into RegisterActivity's string fields and
 * applies touchAlpha to two of its views. For each field the exact camelCase key is tried first,
 * and StrUtil.camel2Underline of that key is used only when the exact key is absent. A null or
 * empty result is then replaced by a default. After inject returns, every extra field is non-null.
 * The event hooks do nothing, so pairing injectEvent with unInjectEvent has no effect here.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity>
 {

	@Override
	public void inject(Context context, RegisterActivity t)
	 {
			// IUtil.touchAlpha is applied to the register button and the name-clear view; this
			// runs inside inject, so the views must already be bound when inject is called.
			IUtil.touchAlpha(t.registerV);
			IUtil.touchAlpha(t.nameClearV);

	// Key lookup order: the exact key wins if present, even when its value is null. The converted
	// key is read only when the exact key is missing.
	if(t.getIntent().hasExtra("heardUrl")){
		t.heardUrl=t.getIntent().getStringExtra("heardUrl");
	}else{
		t.heardUrl=t.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
		
	}
		// Null and "" are treated alike and both become the field's default, here "". The same
		// rule holds for code, phone and the other token fields, so a caller that passes nothing
		// leaves them empty rather than null.
		if(t.heardUrl == null || t.heardUrl.length() == 0){
			t.heardUrl ="";		}
	if(t.getIntent().hasExtra("code")){
		t.code=t.getIntent().getStringExtra("code");
	}else{
		t.code=t.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
		
	}
		if(t.code == null || t.code.length() == 0){
			t.code ="";		}
	if(t.getIntent().hasExtra("phone")){
		t.phone=t.getIntent().getStringExtra("phone");
	}else{
		t.phone=t.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
		
	}
		if(t.phone == null || t.phone.length() == 0){
			t.phone ="";		}
	if(t.getIntent().hasExtra("name")){
		t.name=t.getIntent().getStringExtra("name");
	}else{
		t.name=t.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		
	}
		if(t.name == null || t.name.length() == 0){
			t.name ="";		}
	if(t.getIntent().hasExtra("type")){
		t.type=t.getIntent().getStringExtra("type");
	}else{
		t.type=t.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		
	}
		// type is the one extra whose default is not empty: a missing or empty value becomes
		// "register", which doRegister later sends as the "type" parameter.
		if(t.type == null || t.type.length() == 0){
			t.type ="register";		}
	if(t.getIntent().hasExtra("accountType")){
		t.accountType=t.getIntent().getStringExtra("accountType");
	}else{
		t.accountType=t.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		
	}
		if(t.accountType == null || t.accountType.length() == 0){
			// A missing or empty accountType becomes "loginAccount", which is later passed to
			// UserApi.register.
			t.accountType ="loginAccount";		}
	if(t.getIntent().hasExtra("umengQuickLoginToken")){
		t.umengQuickLoginToken=t.getIntent().getStringExtra("umengQuickLoginToken");
	}else{
		t.umengQuickLoginToken=t.getIntent().getStringExtra(StrUtil.camel2Underline("umengQuickLoginToken"));
		
	}
		if(t.umengQuickLoginToken == null || t.umengQuickLoginToken.length() == 0){
			t.umengQuickLoginToken ="";		}
	if(t.getIntent().hasExtra("security_code")){
		t.security_code=t.getIntent().getStringExtra("security_code");
	}else{
		t.security_code=t.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
		
	}
		if(t.security_code == null || t.security_code.length() == 0){
			t.security_code ="";		}
	if(t.getIntent().hasExtra("accessToken")){
		t.accessToken=t.getIntent().getStringExtra("accessToken");
	}else{
		t.accessToken=t.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		
	}
		if(t.accessToken == null || t.accessToken.length() == 0){
			t.accessToken ="";		}
	if(t.getIntent().hasExtra("openid")){
		t.openid=t.getIntent().getStringExtra("openid");
	}else{
		t.openid=t.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		
	}
		if(t.openid == null || t.openid.length() == 0){
			t.openid ="";		}
	}

	/**
	 * No listeners are attached here or removed in unInjectEvent, so calling either has no effect.
	 */
	@Override
	public void injectEvent(RegisterActivity t)
	{

	}

	@Override
	public void unInjectEvent(RegisterActivity t)
	{

	}


}
