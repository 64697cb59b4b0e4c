#!/usr/bin/env python3
"""Makes src/main/assets/databases/stylish.db, the database DatabaseOpenHelper ships.

textstyle holds, for each pos '0' to '61' (A-Z, a-z, 0-9 in DBMethod's order), that character in
174 Unicode styles: whole alphabets (mathematical, enclosed, fullwidth, small caps, ...) alone and
with combining marks. The other tables hold a few rows each. Run: python3 src/main/stylish_db.py
"""
import os, sqlite3

UPPER = [chr(c) for c in range(65, 91)]
LOWER = [chr(c) for c in range(97, 123)]
DIGITS = [str(d) for d in range(10)]
CHARS = UPPER + LOWER + DIGITS


def alphabet(upper, lower=None, digit=None, holes=""):
    """The 62 characters from the code points of A, a and 0; holes are 'letter=char' exceptions."""
    out = [chr(upper + i) for i in range(26)]
    out += [chr(lower + i) for i in range(26)] if lower else out[:]
    out += [chr(digit + i) for i in range(10)] if digit else DIGITS[:]
    for hole in holes.split():
        letter, char = hole.split("=")
        out[CHARS.index(letter)] = char
    return out


def listed(letters, digits="0123456789"):
    return list(letters) * (2 if len(letters) == 26 else 1) + list(digits)


circled_digits = "⓪" + "".join(chr(0x2460 + i) for i in range(9))
BASES = [
    ("Bold", alphabet(0x1D400, 0x1D41A, 0x1D7CE)),
    ("Italic", alphabet(0x1D434, 0x1D44E, holes="h=ℎ")),
    ("Bold Italic", alphabet(0x1D468, 0x1D482)),
    ("Script", alphabet(0x1D49C, 0x1D4B6, holes="B=ℬ E=ℰ F=ℱ H=ℋ I=ℐ L=ℒ M=ℳ R=ℛ e=ℯ g=ℊ o=ℴ")),
    ("Bold Script", alphabet(0x1D4D0, 0x1D4EA)),
    ("Fraktur", alphabet(0x1D504, 0x1D51E, holes="C=ℭ H=ℌ I=ℑ R=ℜ Z=ℨ")),
    ("Double Struck", alphabet(0x1D538, 0x1D552, 0x1D7D8, holes="C=ℂ H=ℍ N=ℕ P=ℙ Q=ℚ R=ℝ Z=ℤ")),
    ("Bold Fraktur", alphabet(0x1D56C, 0x1D586)),
    ("Sans", alphabet(0x1D5A0, 0x1D5BA, 0x1D7E2)),
    ("Sans Bold", alphabet(0x1D5D4, 0x1D5EE, 0x1D7EC)),
    ("Sans Italic", alphabet(0x1D608, 0x1D622)),
    ("Sans Bold Italic", alphabet(0x1D63C, 0x1D656)),
    ("Monospace", alphabet(0x1D670, 0x1D68A, 0x1D7F6)),
    ("Fullwidth", alphabet(0xFF21, 0xFF41, 0xFF10)),
    ("Circled", alphabet(0x24B6, 0x24D0)[:52] + list(circled_digits)),
    ("Negative Circled", alphabet(0x1F150)[:52] + list("⓿➊➋➌➍➎➏➐➑➒")),
    ("Squared", alphabet(0x1F130)),
    ("Negative Squared", alphabet(0x1F170)),
    ("Parenthesized", alphabet(0x1F110, 0x249C)[:52] + ["(0)"] + [chr(0x2474 + i) for i in range(9)]),
    ("Small Caps", listed("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ")),
    ("Tiny", listed("ᴬᴮᶜᴰᴱᶠᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾQᴿˢᵀᵁⱽᵂˣʸᶻᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖᑫʳˢᵗᵘᵛʷˣʸᶻ", "⁰¹²³⁴⁵⁶⁷⁸⁹")),
    ("Upside Down", listed("∀ꓭƆꓷƎℲ⅁HIſꓘ˥WNOԀΌꓤSꓕ∩ΛMX⅄Zɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz", "0ƖᄅƐㄣϛ9ㄥ86")),
]
MARKS = ["\u0336", "\u0332", "\u0333", "\u0305", "\u0338", "\u0334", "\u0308", "\u030A"]
STYLES = [chars for _, chars in BASES]
STYLES += [[c + mark for c in chars] for mark in MARKS for _, chars in BASES]
STYLES = STYLES[:174]
assert len({tuple(s) for s in STYLES}) == 174 and all(len(s) == 62 for s in STYLES)

path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "assets", "databases", "stylish.db")
os.makedirs(os.path.dirname(path), exist_ok=True)
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
columns = ", ".join(f"style{i} TEXT" for i in range(174))
db.execute(f"CREATE TABLE textstyle (pos TEXT, {columns})")
db.executemany(f"INSERT INTO textstyle VALUES ({', '.join('?' * 175)})",
               [[str(p)] + [style[p] for style in STYLES] for p in range(62)])

db.execute("CREATE TABLE styletype (id INTEGER PRIMARY KEY, style_name TEXT, style_sample TEXT)")
db.executemany("INSERT INTO styletype (style_name, style_sample) VALUES (?, ?)",
               [(name, "".join(chars[CHARS.index(c)] for c in "Abc")) for name, chars in BASES])

ID = "id INTEGER PRIMARY KEY AUTOINCREMENT"
rows = {
    "fontsize (%s, font TEXT, percent TEXT)": [("0.85", "85%"), ("1.0", "100%"), ("1.15", "115%"),
                                              ("1.3", "130%"), ("1.5", "150%")],
    "save_txt (%s, txt TEXT)": [],
    "create_faces (%s, faces TEXT)": [],
    "emoji_txt (%s, emoji_txt TEXT)": [("🌸 Love 🌸",), ("✨ Shine ✨",), ("🔥 Fire 🔥",), ("🎉 Party 🎉",)],
    "decrative_txt (%s, txt TEXT)": [("★彡 彡★",), ("•°¯`•• ••´¯°•",), ("▁ ▂ ▄ ▅ ▆ ▇ █",)],
    "textarts (%s, left TEXT, right TEXT)": [("꧁", "꧂"), ("★·.·´¯`·.·★", "★·.·´¯`·.·★"), ("•´¯`•.", ".•´¯`•")],
    "leftrightsymbols (%s, left TEXT, right TEXT)": [("【", "】"), ("『", "』"), ("«", "»"), ("✿", "✿")],
    "symbol_category (%s, name TEXT)": [("Stars",), ("Arrows",)],
    "symbol_details (%s, cat_id TEXT, name TEXT)": [("1", "★"), ("1", "☆"), ("1", "✦"), ("2", "→"), ("2", "⇄")],
    "emoticon_category (%s, name TEXT)": [("Happy",), ("Sad",)],
    "emoticon_details (%s, cat_id TEXT, name TEXT)": [("1", "(^_^)"), ("1", "(◕‿◕)"), ("2", "(╥_╥)"), ("2", "(T_T)")],
    "emoji_category (%s, name TEXT)": [("Smileys",), ("Animals",)],
    "emoji_details (%s, cat_id TEXT, name TEXT)": [("1", "😀"), ("1", "😂"), ("1", "😍"), ("2", "🐶"), ("2", "🐼")],
    "face_category (%s, name TEXT)": [("Happy",), ("Angry",)],
    "face_details (%s, c_id TEXT, name TEXT)": [("1", "ʘ‿ʘ"), ("1", "(｡◕‿◕｡)"), ("2", "ಠ_ಠ"), ("2", "(╯°□°）╯︵ ┻━┻")],
}
for table, values in rows.items():
    db.execute("CREATE TABLE " + table % ID)
    names = [c.split()[0] for c in table.split("(", 1)[1].rstrip(")").split(", ")[1:]]
    db.executemany(f"INSERT INTO {table.split()[0]} ({', '.join(names)}) VALUES ({', '.join('?' * len(names))})",
                   values)
db.commit()
db.execute("VACUUM")
db.close()
