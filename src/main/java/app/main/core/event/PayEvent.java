package app.main.core.event;

import com.miveza.mh.bean.RechargeBean;

/** Posted by the pay dialog when the user confirms: the order to submit. */
public class PayEvent {
    public RechargeBean data;

    public PayEvent(RechargeBean data) {
        this.data = data;
    }
}
