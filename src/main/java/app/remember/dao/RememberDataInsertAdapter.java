/*
 * Binds one RememberData object onto the eleven placeholders of an INSERT OR REPLACE into
 * remember_data, so a row clashing on a unique key is replaced rather than rejected. bind fills
 * indices 1 to 11 in the column order given by createQuery, and each null field goes to
 * statement.H with just its index. The image URL list and the Repeat value are stored as Gson JSON
 * text.
 */
package app.remember.dao;

import androidx.room.l_2;

import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase_Impl;

import com.google.gson.Gson;

import converter.RememberConverters;

import app.sqlite.f_2;

import java.util.List;

public final class RememberDataInsertAdapter extends l_2 {
    public final RememberDao database;

    /**
     * The dao is kept only to read its converters field in bind; db and 0 go to the superclass.
     */
    public RememberDataInsertAdapter(RememberDao dao, RememberDatabase_Impl db) {
        super(db, 0);
        this.database = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `remember_data` (`id`,`createTime`,`updateTime`,`content`,`reminderTime`,`imageUrl`,`latitude`,`longitude`,`repeat`,`status`,`operation`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(f_2 statement, Object obj) {
        // The object must be a RememberData; any other type throws ClassCastException.
        RememberData data = (RememberData) obj;
        if (data.getId() == null) {
            statement.H(1);
        } else {
            statement.B(1, data.getId());
        }
        if (data.getCreateTime() == null) {
            statement.H(2);
        } else {
            statement.j(2, (data.getCreateTime()).longValue());
        }
        if (data.getUpdateTime() == null) {
            statement.H(3);
        } else {
            statement.j(3, (data.getUpdateTime()).longValue());
        }
        if (data.getContent() == null) {
            statement.H(4);
        } else {
            statement.B(4, data.getContent());
        }
        if (data.getReminderTime() == null) {
            statement.H(5);
        } else {
            statement.j(5, (data.getReminderTime()).longValue());
        }
        RememberConverters converters = this.database.converters;
        List<String> imageUrls = data.getImageUrl();
        String encoded = null;
        if (imageUrls != null) {
            // Gson writes a list holding a.jpg as the text ["a.jpg"]. An empty list becomes "[]"
            // and is stored; only a null list leaves the column null.
            encoded = new Gson().toJson(imageUrls);
        }
        if (encoded == null) {
            statement.H(6);
        } else {
            statement.B(6, encoded);
        }
        if (data.getLatitude() == null) {
            statement.H(7);
        } else {
            // Coordinates go through x with the value first and the index second, the reverse of
            // the B and j calls.
            statement.x(data.getLatitude(), 7);
        }
        if (data.getLongitude() == null) {
            statement.H(8);
        } else {
            statement.x(data.getLongitude(), 8);
        }
        Repeat repeat = data.getRepeat();
        if (repeat != null) {
            encoded = new Gson().toJson(repeat);
        } else {
            // encoded still holds the image JSON at this point. Resetting it keeps that text from
            // being bound as the repeat column when repeat is null.
            encoded = null;
        }
        if (encoded == null) {
            statement.H(9);
        } else {
            statement.B(9, encoded);
        }
        if (data.getStatus() == null) {
            statement.H(10);
        } else {
            statement.B(10, data.getStatus());
        }
        if (data.getOperation() == null) {
            statement.H(11);
        } else {
            statement.B(11, data.getOperation());
        }
    }
}
