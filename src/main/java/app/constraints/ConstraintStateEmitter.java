/*
 * Turns a raw tracked state into a ConstraintState, using its controller to decide whether the
 * state is constrained, and then hands the result on together with the channel given at
 * construction.
 */
package app.constraints;

import channels.Channel;
import channels.ChannelImpl;

import device.flow.ConstraintState;
import device.flow.ConstraintsMet;
import device.flow.ConstraintsNotMet;

// 约束状态信号 - 用于发射约束状态变化事件
public final class ConstraintStateEmitter {

    public final Channel channel;
    public final ConstraintController controller;

    public ConstraintStateEmitter(ConstraintController controller, Channel channel) {
        this.controller = controller;
        this.channel = channel;
    }

    // 更新约束状态并发送通知
    public final void update(Object state) {
        ConstraintState newState;
        // A constrained state becomes a ConstraintsNotMet carrying the controller's reason code.
        // Otherwise the shared ConstraintsMet instance is used.
        if (controller.isConstrained(state)) {
            int reason = controller.getReason();
            newState = new ConstraintsNotMet(reason);
        } else {
            newState = ConstraintsMet.INSTANCE;
        }

        new Ae.m_2<Object>(channel).k(newState);
    }
}
