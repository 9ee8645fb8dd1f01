// Stand-in backend (see StandInServer): the handlers of the wallet, VIP, gold exchange, withdrawal, app center.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class MoneyApi {

    static void register(StandInServer s) {
        JsonObject db = s.db;
        s.route("/api/vip/cards", c -> {
            JsonObject out = new JsonObject();
            out.add("vipCardList", money(db).get("vipCards"));
            out.add("goldVipList", money(db).get("goldVips"));
            return out;
        });
        // An order: paid from the balance at once (rechType 0), else left unpaid behind a payment link.
        s.route("/api/pay/submit", c -> {
            int purType = c.num("purType", 0);
            JsonObject item = find(money(db).getAsJsonArray(purType == 2 ? "vipCards" : purType == 1 ? "goldVips" : "none"),
                    "cardId", String.valueOf(c.num("targetId", 0)));
            if (item == null) return StandInServer.fail(404, "商品不存在");
            int rechType = c.num("rechType", -1);
            if (!item.getAsJsonArray("types").contains(new JsonPrimitive(rechType))) {
                return StandInServer.fail(400, "不支持的支付方式");
            }
            int price = item.get("disPrice").getAsInt();
            JsonArray orders = money(db).getAsJsonArray("orders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "P" + (1000 + orders.size()));
            order.addProperty("purType", purType);
            order.addProperty("targetId", item.get("cardId").getAsInt());
            order.addProperty("money", price);
            order.addProperty("rechType", rechType);
            if (rechType == 0) {
                JsonObject account = db.getAsJsonObject("account");
                double bala = account.get("bala").getAsDouble();
                if (bala < price) return StandInServer.fail(400, "余额不足");
                account.addProperty("bala", bala - price);
                if (purType == 2) {
                    db.getAsJsonObject("user").addProperty("vip", true);
                    db.getAsJsonObject("user").addProperty("vipType", item.get("cardType").getAsInt());
                } else {
                    account.addProperty("gold", account.get("gold").getAsInt() + item.get("goldNum").getAsInt());
                }
                order.addProperty("status", "paid");
            } else {
                order.addProperty("status", "unpaid");
                order.addProperty("url", s.baseUrl() + "/pay/page?orderNo=" + order.get("orderNo").getAsString());
            }
            orders.add(order);
            return order;
        });
        // The payment page of an order: billing is a stand-in, so the order stays unpaid.
        s.route("/pay/page", c -> {
            JsonObject order = find(money(db).getAsJsonArray("orders"), "orderNo", c.str("orderNo", ""));
            return order == null ? StandInServer.fail(404, "订单不存在") : order;
        });
        s.route("/api/tran/exchangeGold", c -> {
            int goldNum = c.num("goldNum", 0);
            JsonObject account = db.getAsJsonObject("account");
            if (goldNum <= 0) return StandInServer.fail(400, "请输入需要兑换的金币数量");
            if (goldNum > account.get("exchangeGoldNum").getAsInt()) return StandInServer.fail(400, "可兑换金币不足");
            account.addProperty("exchangeGoldNum", account.get("exchangeGoldNum").getAsInt() - goldNum);
            account.addProperty("gold", account.get("gold").getAsInt() + goldNum);
            money(db).getAsJsonArray("exchanges").add(c.json);
            return null;
        });
        // A withdrawal application, checked against the withdrawable amount and the bound account.
        s.route("/api/wd/apply", c -> {
            int amount = c.num("money", 0);
            int payType = c.num("payType", 0);
            JsonObject account = db.getAsJsonObject("account");
            if (amount <= 0) return StandInServer.fail(400, "请输入提现金额");
            if (amount > account.get("applyGoldNum").getAsInt()) return StandInServer.fail(400, "可提现金额不足");
            if (c.str("accountNo", "").isEmpty()) return StandInServer.fail(400, "请绑定提现账户");
            if (payType == 4 && c.str("mainNet", "").isEmpty()) return StandInServer.fail(400, "请选择USDT主网");
            if (payType == 1 && (c.str("receiptName", "").isEmpty() || c.str("qrCodeImg", "").isEmpty())) {
                return StandInServer.fail(400, "请完善支付宝收款信息");
            }
            if (payType != 1 && payType != 4) return StandInServer.fail(400, "不支持的提现方式");
            account.addProperty("applyGoldNum", account.get("applyGoldNum").getAsInt() - amount);
            JsonObject application = c.json.deepCopy();
            application.addProperty("status", "审核中");
            money(db).getAsJsonArray("withdrawals").add(application);
            return null;
        });
        s.route("/api/sys/application/center", c ->
                StandInServer.page(money(db).getAsJsonArray("apps"), c.num("page", 1), c.num("pageSize", 10)));
        s.route("/api/sys/application/click", c -> {
            String id = c.str("id", "");
            if (find(money(db).getAsJsonArray("apps"), "id", id) == null) return StandInServer.fail(404, "应用不存在");
            JsonObject clicks = money(db).getAsJsonObject("appClicks");
            clicks.addProperty(id, clicks.has(id) ? clicks.get(id).getAsInt() + 1 : 1);
            return null;
        });
    }

    private static JsonObject money(JsonObject db) {
        return db.getAsJsonObject("money");
    }

    /** The item whose field reads as the value, or null. */
    private static JsonObject find(JsonArray list, String field, String value) {
        if (list == null) return null;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
