// Starts bCore in the stand-in server (see README): the server's folder is run/.
// At the prompt, type host actions on `server` and bCore's public calls.
import org.bukkit.Material;
import standin.*;
import net.jalnoria.Manager.*;
import net.jalnoria.Contest.Mining.Mining;
import net.jalnoria.Contest.Killing.Killing;
var server = StandInServer.boot(new File("run"));
