/*
 * Requests the station list through the view model at startup and waits for the answer; once it
 * arrives, a fixed page address is stored in the session, the web view screen opens and this
 * screen closes. The view model comes from the injected factory and is attached to the base
 * activity before the request is sent.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;

import javax.inject.Inject;

public class SplashActivity extends CytavexActivity {
    @Inject
    SplashViewModelFactory viewModelFactory;
    SplashViewModel splashViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        attachViewModel(splashViewModel);

        // The request pairs the station list call name with the current session's ID.
        splashViewModel.getBusStations(new CytavexRequestModel<>("stations.list", session.sessionID));
        splashViewModel.busStations().observe(this, response -> {
            // The response value is never inspected; its arrival alone triggers the navigation.
            session.webViewUrl = "https://www.buspartner.example/";
            startActivity(new Intent(this, WebViewActivity.class));
            // Finishing removes the splash from the back stack, so pressing back in the web view
            // does not return here.
            finish();
        });
    }
}
