/*
 * Callbacks for an app information screen: link lists and single link details, version text, app
 * info, and a server list, its details or name.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;

import java.util.List;

public interface AppInfoView extends BaseView {
    void showLinks(List items);

    void showUsefulLink(ThirdPartyUsefulLinks link);

    void showUsefulLinkDetails(ThirdPartyUsefulLinks link);

    /**
     * Sets a loading flag directly, next to the showLoading and hideLoading pair.
     */
    void setLoading(boolean b);

    void showVersionText(String text);

    void showAppInfo(AppInfo appInformation);

    void showServerList(Server result);

    void showServerDetails(Server results);

    void showServerName(String serverName);
}
