package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start's phone: runs the app under Robolectric from MainActivity and reads commands from
 * standard input, one a line, until the input ends: tap, touch (a finger's down and up on the view), type, back, screen, restart, signin (the
 * sign-in page that the browser shows: email, password), drop-token (the API stand-in drops the
 * app's session), push (a push message arrives: title, text), device on|off (the extender's stand-in starts or stops),
 * location allow|deny (the user's answer to the location permission), wifi <ssid> [address]|off (the phone's Wi-Fi),
 * wait <seconds> (the phone idles while the app works), install <scheme> (an app that opens links of that scheme),
 * extender <mac> [model] and mcu learn|fail|version (the extender stand-in's identity and MCU).
 * Started by ./start through JUnitCore; not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriver {

    @Test
    public void run() throws Exception {
        Phone phone = new Phone().start();
        // The extender's stand-in, where the start points the device link (remocon.accessory.port).
        Integer devicePort = Integer.getInteger("remocon.accessory.port");
        standin.DeviceStandIn[] device = {devicePort == null ? null : standin.DeviceStandIn.start(devicePort)};
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 3);
            try {
                switch (cmd[0]) {
                    case "tap": phone.tap(line.trim().substring(4).trim()); break;
                    case "touch": phone.touch(line.trim().substring(6).trim()); break;
                    case "type": phone.type(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "back": phone.back(); break;
                    case "seek": phone.seek(cmd[1], Integer.parseInt(cmd[2])); break;
                    case "screen": phone.screen(cmd.length > 1 ? cmd[1] : null); break;
                    case "restart": phone.restart(); break;
                    case "signin": phone.signIn(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "drop-token": Phone.dropToken(); break;
                    case "push": phone.push(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "location": phone.location("allow".equals(cmd[1])); break;
                    case "wifi": phone.wifi("off".equals(cmd[1]) ? null : cmd[1], cmd.length > 2 ? cmd[2] : "127.0.0.5"); break;
                    case "wait": phone.idle(Integer.parseInt(cmd[1])); break;
                    case "device":
                        if (device[0] != null) device[0].stop();
                        device[0] = "on".equals(cmd[1]) ? standin.DeviceStandIn.start(devicePort) : null;
                        break;
                    case "install": phone.install(cmd[1]); break;
                    case "extender": {
                        // The extender of a place: the device stand-in again with that MAC (its accessory id) and model.
                        if (device[0] != null) device[0].stop();
                        String[] id = cmd.length > 2 ? (cmd[1] + " " + cmd[2]).split("\\s+") : cmd;
                        // The closed port is freed once the stand-in's accepting thread has left (a moment).
                        for (int tries = 0; ; tries++) {
                            try {
                                device[0] = standin.DeviceStandIn.start(devicePort, id[1], id.length > 2 ? id[2] : "BW8453");
                                break;
                            } catch (java.net.BindException e) {
                                if (tries == 20) throw e;
                                Thread.sleep(100);
                            }
                        }
                        break;
                    }
                    case "mcu": {
                        // The extender's MCU: mcu learn <hex> | mcu fail learn|learn_timeout|silent|upload|reboot|none | mcu version <mcu> [wifi]
                        String[] arg = cmd.length > 2 ? cmd[2].split("\\s+") : new String[]{""};
                        if ("learn".equals(cmd[1])) device[0].mcu.nextCode = arg[0];
                        if ("fail".equals(cmd[1])) device[0].mcu.fail = "none".equals(arg[0]) ? null : standin.DeviceMcu.Fail.valueOf(arg[0].toUpperCase());
                        if ("version".equals(cmd[1])) device[0].mcu.mcuVersion = arg[0];
                        if ("version".equals(cmd[1]) && arg.length > 1) device[0].firmwareVersion = arg[1];
                        break;
                    }
                    case "": break;
                    default: System.out.println("unknown command: " + cmd[0]);
                }
            } catch (Throwable e) {
                System.out.println("failed: " + line + ": " + e);
            }
            phone.settle();
        }
    }
}
