/*
 * Gson model for one device record. The same type also decodes an answer that lists devices under
 * "devices", with each entry decoded recursively as another Device, next to a "message" string.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Device {

    /**
     * Declared as Integer, not int, so an absent "id" stays null rather than becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
