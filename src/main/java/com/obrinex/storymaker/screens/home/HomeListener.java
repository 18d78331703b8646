/*
 * Callback contract for the home view. The presenter calls one method per template category once
 * that category's preview list is filled. Each of those methods may throw IOException, and a
 * separate hook reports that the header was selected.
 */
package com.obrinex.storymaker.screens.home;

import com.obrinex.storymaker.base.BaseView;

import java.io.IOException;

public interface HomeListener extends BaseView {
    void loadedPreviewMinimal() throws IOException;

    void loadedPreviewFood() throws IOException;

    void loadedPreviewLove() throws IOException;

    void loadedPreviewSummer() throws IOException;

    void loadedPreviewBirthday() throws IOException;

    void loadedPreviewFreeStyle() throws IOException;

    void loadedPreviewFilm() throws IOException;

    void loadedPreviewDigital() throws IOException;

    void loadedPreviewClassic() throws IOException;

    void loadedPreviewOceans() throws IOException;

    void loadedPreviewFriends() throws IOException;

    void loadedPreviewNatures() throws IOException;

    void loadedPreviewFilm2() throws IOException;

    void loadedPreviewStayHome() throws IOException;

    void loadedPreviewClassic2() throws IOException;

    void loadedPreviewMinimal2() throws IOException;

    /**
     * Declares no checked exception, unlike the preview callbacks, so its callers need no try
     * block or throws clause.
     */
    void onHeaderSelected();
}
